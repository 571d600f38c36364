/*
 * Groups several small callbacks in one class, with the final int kind choosing the branch in the
 * methods that switch on it. The kind-dependent parts are the two validators. isValidValue checks
 * a single String or Long, and isValid checks a List, each through a switch whose default covers
 * every kind not listed. The bundle reader, the two array providers and the database function
 * ignore kind, so every instance behaves the same for them. Instances hold only the final kind, so
 * the static instances can be shared freely.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.validation.ValueCheck;

import app.validation.ListCheck;

import model.ItemModel;

import com.applovin.impl.d9_2;
import com.applovin.impl.fy_2;
import com.applovin.impl.i8_2;
import com.applovin.impl.l_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.m8_2;
import com.google.android.exoplayer2.offline.StreamKey;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivTabs;
import com.yandex.div2.b1_2;
import com.yandex.div2.b2_2;
import com.yandex.div2.b3_2;
import com.yandex.div2.e1_2;
import com.yandex.div2.j1_2;
import com.yandex.div2.j2_2;
import com.yandex.div2.o_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.q0_2;
import com.yandex.div2.u_2;
import com.yandex.div2.v0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.x2_2;
import com.yandex.div2.z1_2;

import java.util.List;
import java.util.Map;

import pp.b_2;

/**
 * Each instance answers one of several callback interfaces, chosen by kind. Only kinds named in a
 * switch get their own branch; every other kind takes that switch's default.
 */
public final class f_2 implements Function, m2_2.a_2, m8_2, com.google.android.exoplayer2.f_2.a_2, ValueCheck, ListCheck {

    /**
     * Shared instances: t through w carry kinds 0 to 3 and x through O carry kinds 5 to 22, so the
     * case numbers in the switches below map onto these fields (for example, z is kind 7).
     */
    public static final f_2 t = new f_2(0);
    public static final f_2 u = new f_2(1);
    public static final f_2 v = new f_2(2);
    public static final f_2 w = new f_2(3);
    public static final f_2 x = new f_2(5);
    public static final f_2 y = new f_2(6);
    public static final f_2 z = new f_2(7);
    public static final f_2 A = new f_2(8);
    public static final f_2 B = new f_2(9);
    public static final f_2 C = new f_2(10);
    public static final f_2 D = new f_2(11);
    public static final f_2 E = new f_2(12);
    public static final f_2 F = new f_2(13);
    public static final f_2 G = new f_2(14);
    public static final f_2 H = new f_2(15);
    public static final f_2 I = new f_2(16);
    public static final f_2 J = new f_2(17);
    public static final f_2 K = new f_2(18);
    public static final f_2 L = new f_2(19);
    public static final f_2 M = new f_2(20);
    public static final f_2 N = new f_2(21);
    public static final f_2 O = new f_2(22);

    // Selects which of the merged callbacks this instance runs.
    public final int kind;

    /**
     * Any int is accepted, and a kind with no case of its own simply takes each switch's default
     * branch.
     */
    public f_2(int kind) {
        this.kind = kind;
    }

    /**
     * Casts value to String or Long according to kind, so a value of the other type throws
     * ClassCastException and a null Long throws NullPointerException on unboxing. String kinds 4,
     * 8, 19 and 21 need a non-empty string, kind 7 needs a Long in a bounded range, and Long kinds
     * 5, 6, 12, 20 and the default accept any value of zero or more.
     */
    @Override
    public final boolean isValidValue(Object value) {
        long longValue;
        boolean valid;
        switch (this.kind) {
            case 4: {
                String it = (String) value;
                DivAccessibility accessibility = DivAccessibility.f;
                // checkNotNullParameter throws on a null string before length is read, so null is
                // never reported as merely invalid.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                // Length below 1 means only the empty string fails: "a" passes and "" fails, and a
                // string of spaces still passes.
                if (it.length() < 1) {
                    valid = false;
                }

                return valid;
            }
            case 5: {
                longValue = (Long) value;
                b_2<Long> defaultValue = o_2.d_4;

                valid = true;

                // Zero counts as valid: 0 passes and -1 fails.
                if (longValue < 0L) {
                    valid = false;
                }

                return valid;
            }
            case 6: {
                longValue = (Long) value;
                u_2.f_2 companion = u_2.e_4;

                valid = true;

                if (longValue < 0L) {
                    valid = false;
                }

                return valid;
            }
            case 7: {
                longValue = (Long) value;
                com.yandex.div2.b0_2 companion = com.yandex.div2.b0_2.j_3;

                valid = true;

                // Half-open range from 0 up to but not including 100: 0 and 99 pass, while 100 and
                // -1 fail.
                if (!(longValue >= 0L && longValue < 100L)) {
                    valid = false;
                }

                return valid;
            }
            case 8: {
                String it = (String) value;
                ItemModel.Defaults companion = ItemModel.Defaults.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.length() < 1) {
                    valid = false;
                }

                return valid;
            }
            case 12: {
                longValue = (Long) value;
                DivAccessibility accessibility = b1_2.M;

                valid = true;

                if (longValue < 0L) {
                    valid = false;
                }

                return valid;
            }
            case 19: {
                String it = (String) value;
                p2_2.j_2 companion = p2_2.b0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.length() < 1) {
                    valid = false;
                }

                return valid;
            }
            case 20: {
                longValue = (Long) value;
                DivAccessibility accessibility = w2_2.b0_3;

                valid = true;

                if (longValue < 0L) {
                    valid = false;
                }

                return valid;
            }
            case 21: {
                String it = (String) value;
                x2_2 companion = x2_2.h_4;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.length() < 1) {
                    valid = false;
                }

                return valid;
            }
            // Among the shared instances, kinds 0 to 3, 9 to 11, 13 to 18 and 22 land here, so all
            // of them treat value as a Long that must not be negative.
            default: {
                longValue = (Long) value;
                DivAccessibility accessibility = b3_2.O;

                valid = true;

                if (longValue < 0L) {
                    valid = false;
                }

                return valid;
            }
        }
    }

    /**
     * Ignores kind and reads three ints from fixed keys, each defaulting to 0, so an empty bundle
     * yields a StreamKey built from 0, 0 and 0. A new object is created on each call.
     */
    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        return new StreamKey(bundle.getInt(StreamKey.v, 0), bundle.getInt(StreamKey.w, 0), bundle.getInt(StreamKey.x, 0));
    }

    /**
     * Every branch applies the same rule, a non-empty list: size 1 passes, size 0 fails, and a
     * null list throws from checkNotNullParameter. The branches differ only in the static field
     * each one reads first.
     */
    @Override
    public final boolean isValid(List it) {
        boolean ret;
        boolean valid;
        switch (this.kind) {
            case 9: {
                DivAccessibility accessibility = q0_2.J;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                valid = true;
                if (it.size() < 1) {
                    valid = false;
                }
                ret = valid;
                break;
            }
            case 10: {
                com.yandex.div2.t0_2.f_2 companion = com.yandex.div2.t0_2.J;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                valid = true;
                if (it.size() < 1) {
                    valid = false;
                }
                ret = valid;
                break;
            }
            case 11: {
                v0_2.h_2 companion = v0_2.S;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 13: {
                DivAccessibility accessibility = e1_2.T;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 14: {
                DivAccessibility accessibility = j1_2.H;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 15: {
                z1_2.f_2 companion = z1_2.L;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 16: {
                DivAccessibility accessibility = b2_2.G;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 17: {
                DivAccessibility accessibility = j2_2.O;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            // Kinds outside 9 to 17 take this branch, with the same non-empty rule.
            default: {
                DivTabs.d_2 companion = DivTabs.K;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
        }

        return ret;
    }

    /**
     * Ignores kind; every instance hands the bundle to d9_2.b and returns its result unchanged.
     */
    @Override
    public final m2_2 a(Bundle bundle) {
        return d9_2.b(bundle);
    }

    /**
     * Ignores kind and returns whatever l_2.c() gives, with no copy taken here.
     */
    @Override
    public final i8_2[] a_7() {
        return l_2.c();
    }

    /**
     * Neither uri nor responseHeaders is read here; both go on unchanged together with this
     * instance.
     */
    @Override
    public final i8_2[] a_8(Uri uri, Map responseHeaders) {
        // Passes this instance along, so the callee receives the same kind.
        return fy_2.a(this, uri, responseHeaders);
    }

    /**
     * Used as a Function from a database to its version: the int from getVersion comes back boxed
     * as an Integer, and an input that is not a SupportSQLiteDatabase throws ClassCastException.
     * Kind is ignored.
     */
    @Override
    public Object apply(Object input) {
        return ((SupportSQLiteDatabase) input).getVersion();
    }
}
