// Stand-in for a Yandex Mobile Ads SDK class, passed through l2_2 only.
package sn;

public class b_2 {
}
