/*
 * Static helpers with no shared state: an int-array reversal used by a Feistel-style two-word
 * block routine, AES/CBC encryption, split APK file-name parsing, URL query stripping, a
 * preference-backed cache-age check, and helpers for names and annotation sets. The name helpers
 * chain: joinPath escapes each segment through escapeName, and foldPrefixes falls back to
 * matchesWildcard. excludeClassifier and wrapTypeSet both build w0_2 sets whose entries are ku.h_2
 * objects wrapping Annotations. No method depends on another having been called first.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ku.u0_2;
import ku.w0_2;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;

import app.AppContext;
import prefs.PrefStore;

import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated;

import kotlin.collections.CollectionsKt;

public class AppUtils {

    /*
     * 将一个int[]数组做一个镜面转换
     * parameter ints int[]数组
     */
    public static void reverseInts(int[] ints) {
        // The loop runs length/2 times, swapping mirrored pairs, so the middle element of an
        // odd-length array stays put: [1,2,3] swaps only index 0 with 2, giving [3,2,1].
        for (int i = 0; i < ints.length >> 1; i++) {
            int oldValue = ints[i];
            ints[i] = ints[ints.length - i - 1];
            ints[ints.length - i - 1] = oldValue;
        }
    }

    /*
     * 核心加解密方法/处理一块数据
     * parameter isEncrypt true表示加密，false表示解密
     * parameter iStart 轮数
     * parameter S 加解密过程中的一个映射表
     * parameter dest 输出的两个int
     */
    public static void cipherBlock(int i, int i2, boolean isEncrypt, int iStart, int[] key, int[][] S, int[] dest) {
        // Decryption walks the key words in reverse. The caller's array is reversed in place here
        // and reversed back after the rounds, so it ends unchanged.
        if (!isEncrypt) reverseInts(key);
        // Each round XORs a key word into the left half and maps each byte of the result through
        // one of four tables, so every S row needs 256 entries. The mixed value becomes the new
        // left half and the XORed value the new right half. key needs at least iStart words plus
        // the two final ones.
        for (int i3 = 0; i3 < iStart; i3++) {
            int i4 = key[i3] ^ i;
            i = i2 ^ (((S[0][(i4 >>> 24)] + S[1][((i4 >>> 16) & 255)]) ^ S[2][((i4 >>> 8) & 255)]) + S[3][(i4 & 255)]);
            i2 = i4;
        }
        // After the rounds, the last two key words are XORed into the halves, and the halves are
        // written out swapped: the right half goes to dest[0] and the left to dest[1].
        int checksum1 = key[key.length - 2] ^ i;
        int checksum2 = key[key.length - 1] ^ i2;
        if (!isEncrypt) reverseInts(key);
        dest[0] = checksum2;
        dest[1] = checksum1;
    }

    /*
     * 给定一个文件， 从文件名中拆分出Split Configuration的名字
     */
    public static String getSplitConfigName(File file) {
        // Only names ending in ".apk" are accepted; any other file throws.
        if (!file.getName().endsWith(".apk")) {
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        }
        // Drops an optional "_digits" suffix and the extension: "base-xxhdpi_2.apk" becomes
        // "base-xxhdpi", which then becomes "config.xxhdpi". "feature-en.apk" becomes
        // "feature.config.en", while "feature-master.apk" becomes "feature". The base master or
        // main split yields "".
        String newFileName = file.getName().replaceFirst("(_\\d+)?\\.apk", "");
        if (newFileName.equals("base-master") || newFileName.equals("base-main")) {
            return "";
        }
        return (newFileName.startsWith("base-")) ? newFileName.replace("base-", "config.") : newFileName.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "");
    }

    /**
     * Never returns normally; every call throws.
     */
    public static final Void failLocalPropertyRef() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }

    public static void requireTrue(boolean value) {
        if (!value) throw new IllegalArgumentException();
    }

    /*
     * CBC 加密
     * @param content 待加密内容
     * @param key 加密的密钥
     */
    public static byte[] aesCbcEncrypt(byte[] content, byte[] key) {
        // A null content or key gives null, and so does any exception inside the try.
        if (content == null || key == null) {
            return null;
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key bytes serve as both the AES key and the IV, and CBC needs a 16-byte IV, so
            // only a 16-byte key gets past init. Other lengths fall into the catch and return
            // null.
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(key));

            return cipher.doFinal(content);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * If bit value 2 of mask is set, mayHaveAnnotations becomes true whatever was passed; other
     * bits and marker are ignored. With mask 2, findPackage is called with true.
     */
    public static JavaPackage invokeWithDefaults(JavaClassFinder finder, kotlin.reflect.jvm.internal.impl.name.FqName fqName, boolean mayHaveAnnotations, int mask, Object marker) {
        if ((mask & 2) != 0) {
            mayHaveAnnotations = true;
        }

        return finder.findPackage(fqName, mayHaveAnnotations);
    }

    /**
     * Only a "?" after position 0 cuts the string: "a/b?x=1" gives "a/b", while "?x=1" is returned
     * whole. Null or empty input comes back as is.
     */
    public static String stripQuery(String url) {
        if (!TextUtils.isEmpty(url)) {
            int index = url.indexOf("?");
            if (index > 0) {
                url = url.substring(0, index);
            }
        }
        return url;
    }

    public static final Set collectNames(kv.e_2 inlineClassesUtils) {
        return cv.g_2.a(inlineClassesUtils);
    }

    public static final String escapeName(kotlin.reflect.jvm.internal.impl.name.Name name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        String asString = name.asString();
        Intrinsics.checkNotNullExpressionValue(asString, "asString()");

        // A name is backquoted when it is in the keyword set or contains any character that is
        // neither a letter, a digit nor '_'. For example, "my-name" becomes "`my-name`" and "foo"
        // stays "foo".
        boolean z = KeywordStringsGenerated.KEYWORDS.contains(asString);
        if (!z) {
            int i = 0;
            while (true) {
                if (i >= asString.length()) {
                    z = false;
                    break;
                }
                char charAt = asString.charAt(i);
                if ((Character.isLetterOrDigit(charAt) || charAt == '_') ? false : true) {
                    z = true;
                    break;
                }
                i++;
            }
        }

        if (z) {
            String b = name.asString();
            Intrinsics.checkNotNullExpressionValue(b, "asString()");

            String s = '`' + b;
            StringBuilder sb = new StringBuilder();

            sb.append(s);
            sb.append('`');
            b = sb.toString();

            return b;
        } else {
            String plain = name.asString();
            Intrinsics.checkNotNullExpressionValue(plain, "asString()");
            return plain;
        }
    }

    /**
     * Segments are joined with dots, each passed through escapeName: segments a and b-c give
     * "a.`b-c`". An empty list yields "". Each element is cast to Name.
     */
    public static final String joinPath(List list) {
        kotlin.reflect.jvm.internal.impl.name.Name name;
        Intrinsics.checkNotNullParameter(list, "pathSegments");
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();

        while (it.hasNext()) {
            name = (kotlin.reflect.jvm.internal.impl.name.Name) it.next();
            if (sb.length() > 0) {
                sb.append(".");
            }

            String searchTarget = escapeName(name);
            sb.append(searchTarget);
        }

        String info = sb.toString();
        Intrinsics.checkNotNullExpressionValue(info, "StringBuilder().apply(builderAction).toString()");
        return info;
    }

    public static final w0_2 excludeClassifier(w0_2 fqNameSet, kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations segmentList) {
        Intrinsics.checkNotNullParameter(fqNameSet, "<this>");
        // The identity comparison returns the input unchanged when ku.i_2.a yields this very
        // Annotations object.
        if (ku.i_2.a(fqNameSet) == segmentList) {
            return fqNameSet;
        }
        ku.h_2 packageKey = ku.i_2.b(fqNameSet);
        if (packageKey != null) {
            w0_2 fqNameSet2;
            if (fqNameSet.isEmpty()) {
                fqNameSet2 = fqNameSet;
            } else {
                Iterable iterable = fqNameSet.n;
                Collection fqNameSets = new ArrayList();
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }

                    Object next = it.next();
                    // Entries equal to packageKey are dropped. A new set is built only when
                    // something was removed, which is detected by the size change.
                    if (!Intrinsics.areEqual((u0_2) next, packageKey)) {
                        fqNameSets.add(next);
                    }
                }

                if (fqNameSets.size() != fqNameSet.n.c()) {
                    fqNameSet2 = w0_2.t.c((List) fqNameSets);
                } else {
                    fqNameSet2 = fqNameSet;
                }
            }

            if (fqNameSet2 != null) {
                fqNameSet = fqNameSet2;
            }
        }

        // This condition holds for any non-empty segmentList. A new ku.h_2 wrapping it is appended
        // only when the slot that w0_2.t.b picks for it is empty in n. An empty set is replaced by
        // a one-entry set.
        if (segmentList.iterator().hasNext() || !segmentList.isEmpty()) {
            ku.h_2 packageKey2 = new ku.h_2(segmentList);
            int index = w0_2.t.b(packageKey2.b());
            boolean z = fqNameSet.n.get(index) != null;

            if (!z) {
                if (fqNameSet.isEmpty()) {
                    fqNameSet = new w0_2(CollectionsKt.listOf(packageKey2));
                } else {
                    fqNameSet = w0_2.t.c(CollectionsKt.plus(CollectionsKt.toList(fqNameSet), packageKey2));
                }
            }
        }

        return fqNameSet;
    }

    public static final String foldPrefixes(String lowerRendered, String lowerPrefix, String upperRendered, String upperPrefix, String foldedPrefix) {
        Intrinsics.checkNotNullParameter(lowerPrefix, "lowerPrefix");
        Intrinsics.checkNotNullParameter(upperPrefix, "upperPrefix");
        Intrinsics.checkNotNullParameter(foldedPrefix, "foldedPrefix");
        // Both prefix checks are case-sensitive, and either mismatch gives null.
        if (!kotlin.text.StringsKt.startsWith(lowerRendered, lowerPrefix, false) || !kotlin.text.StringsKt.startsWith(upperRendered, upperPrefix, false)) {
            return null;
        }

        String lowerRest = lowerRendered.substring(lowerPrefix.length());
        Intrinsics.checkNotNullExpressionValue(lowerRest, "this as java.lang.String).substring(startIndex)");
        String upperRest = upperRendered.substring(upperPrefix.length());
        Intrinsics.checkNotNullExpressionValue(upperRest, "this as java.lang.String).substring(startIndex)");
        String folded = androidx.appcompat.view.StringConcat.concat(foldedPrefix, lowerRest);
        // Equal remainders fold to foldedPrefix plus the remainder; a wildcard match adds '!'.
        // With prefixes "p1" and "p2" and folded prefix "f", "p1Int" and "p2Int?" give "fInt!".
        // Any other pair gives null.
        if (Intrinsics.areEqual(lowerRest, upperRest)) return folded;
        if (matchesWildcard(lowerRest, upperRest)) {
            return androidx.exifinterface.media.CharConcat.concat(folded, '!');
        }
        return null;
    }

    /**
     * A null context falls back to AppContext.context. With no context, an empty key, or a failed
     * PrefStore construction, the result is false.
     */
    public static boolean isCacheExpired(Context context, String paramString, long cacheExpirationThreshold) {
        if (context == null) {
            context = AppContext.context;
        }

        if (context == null || TextUtils.isEmpty(paramString)) {
            return false;
        }

        long currentTime = System.currentTimeMillis();
        PrefStore prefsStore = null;

        try {
            prefsStore = new PrefStore(context, "background_worker");
        } catch (Exception e) {
        }

        if (prefsStore == null) {
            return false;
        }

        long cacheTimestamp = prefsStore.getLong(paramString, -1L);
        // A missing timestamp (default -1) counts as expired. Otherwise the absolute millisecond
        // gap is compared, so a future timestamp also counts by its distance. For example, with
        // now = 10000, stored = 4000 and threshold = 5000, the gap 6000 exceeds 5000, so the
        // result is true.
        return cacheTimestamp == -1L || Math.abs(currentTime - cacheTimestamp) > cacheExpirationThreshold;
    }

    public static final kotlinx.coroutines.flow.Flow createWrapper(Function2 function) {
        // The function becomes the body of a cold Flow and runs again on each collection.
        return kotlinx.coroutines.flow.FlowKt.flow(function);
    }

    public static final w0_2 wrapTypeSet(kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations segment) {
        Intrinsics.checkNotNullParameter(segment, "<this>");

        // Empty Annotations map to the shared w0_2.u; otherwise the result is a set holding one
        // ku.h_2 that wraps them.
        w0_2 fqNameSet = segment.isEmpty() ? w0_2.u
                : w0_2.t.c(CollectionsKt.listOf(new ku.h_2(segment)));

        return fqNameSet;
    }

    public static final boolean matchesWildcard(String text1, String text2) {
        // True in three cases: text1 equals text2 with every "?" removed; text2 is text1 plus a
        // trailing "?"; or text2 is text1 in parentheses followed by "?". So ("Int", "Int?") and
        // ("A -> B", "(A -> B)?") both match.
        return Intrinsics.areEqual(text1, kotlin.text.StringsKt.replace(text2, "?", "", false))
                || kotlin.text.StringsKt.endsWith(text2, "?", false) && Intrinsics.areEqual(text1 + '?', text2)
                || Intrinsics.areEqual("(" + text1 + ")?", text2);
    }

}
