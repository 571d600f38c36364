// Stand-in for the RPC SDK's user bean returned by the token call: the user's id and its token.
package com.melrora.core.bean;

public class MultiUserInfo {
    public String userId;
    public String token;
}
