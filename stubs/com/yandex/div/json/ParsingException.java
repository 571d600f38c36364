// Stand-in for DivKit's com.yandex.div.json.ParsingException.
package com.yandex.div.json;

public class ParsingException extends RuntimeException {
}
