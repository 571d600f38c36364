/*
 * Plain public fields, both null until set.
 */
package thirdparty;

/**
 * The account a third-party sign-in (Facebook or Google) handed back: its id and access token.
 */
public class ThirdPartyInfo {
    public String id;
    public String token;
}
