// Stand-in for DivKit (com.yandex.div2): an element type of a parsed list.
package com.yandex.div2;

public class q_2 {
}
