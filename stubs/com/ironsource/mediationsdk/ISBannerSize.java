// Stand-in for the IronSource SDK's banner size; type only, handed to l_2.b.
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
