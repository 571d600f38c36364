// Stand-in for the RPC SDK's user bean returned by the token call.
package com.melrora.core.bean;

public class MultiUserInfo {
}
