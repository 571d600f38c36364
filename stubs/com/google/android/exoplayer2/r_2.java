// Stand-in for ExoPlayer's MediaMetadata.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

/**
 * Holds every MediaMetadata field as a final value taken from b_2; unlike ExoPlayer's class, it
 * has no equals, hashCode, toBundle or buildUpon.
 */
public final class r_2 implements f_2 {
    /** Bundle keys, one per field. */
    public static final String b0 = Integer.toString(0, 36);
    public static final String c0 = Integer.toString(1, 36);
    public static final String d0 = Integer.toString(2, 36);
    public static final String e0 = Integer.toString(3, 36);
    public static final String f0 = Integer.toString(4, 36);
    public static final String g0 = Integer.toString(5, 36);
    public static final String h0 = Integer.toString(6, 36);
    public static final String i0 = Integer.toString(8, 36);
    public static final String j0 = Integer.toString(9, 36);
    public static final String k0 = Integer.toString(10, 36);
    public static final String l0 = Integer.toString(11, 36);
    public static final String m0 = Integer.toString(12, 36);
    public static final String n0_2 = Integer.toString(13, 36);
    public static final String o0 = Integer.toString(14, 36);
    public static final String p0 = Integer.toString(15, 36);
    public static final String q0 = Integer.toString(16, 36);
    public static final String r0 = Integer.toString(17, 36);
    public static final String s0 = Integer.toString(18, 36);
    public static final String t0 = Integer.toString(19, 36);
    public static final String u0 = Integer.toString(20, 36);
    public static final String v0 = Integer.toString(21, 36);
    public static final String w0 = Integer.toString(22, 36);
    public static final String x0 = Integer.toString(23, 36);
    public static final String y0 = Integer.toString(24, 36);
    public static final String z0 = Integer.toString(25, 36);
    public static final String A0 = Integer.toString(26, 36);
    public static final String B0 = Integer.toString(27, 36);
    public static final String C0 = Integer.toString(28, 36);
    public static final String D0 = Integer.toString(29, 36);
    public static final String E0 = Integer.toString(30, 36);
    public static final String F0 = Integer.toString(31, 36);
    public static final String G0 = Integer.toString(32, 36);
    public static final String H0 = Integer.toString(1000, 36);

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence displayTitle;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final z_2 userRating;
    public final z_2 overallRating;
    public final byte[] artworkData;
    public final Integer artworkDataType;
    public final Uri artworkUri;
    public final Integer trackNumber;
    public final Integer totalTrackCount;
    public final Integer folderType;
    public final Boolean isBrowsable;
    public final Boolean isPlayable;
    public final Integer recordingYear;
    public final Integer recordingMonth;
    public final Integer recordingDay;
    public final Integer releaseYear;
    public final Integer releaseMonth;
    public final Integer releaseDay;
    public final CharSequence writer;
    public final CharSequence composer;
    public final CharSequence conductor;
    public final Integer discNumber;
    public final Integer totalDiscCount;
    public final CharSequence genre;
    public final CharSequence compilation;
    public final CharSequence station;
    public final Integer mediaType;
    public final Bundle extras;

    /**
     * Copies each builder field as given; ExoPlayer's constructor also reconciles folderType and
     * isBrowsable (isBrowsable false forces folderType to none, and a folderType with null
     * isBrowsable sets isBrowsable from it). This stub does neither, so p false with o set to a
     * folder type keeps both values, where ExoPlayer would make them agree.
     */
    r_2(b_2 builder) {
        this.title = builder.a;
        this.artist = builder.b;
        this.albumTitle = builder.c;
        this.albumArtist = builder.d;
        this.displayTitle = builder.e;
        this.subtitle = builder.f;
        this.description = builder.g;
        this.userRating = builder.h;
        this.overallRating = builder.i;
        this.artworkData = builder.j;
        this.artworkDataType = builder.k;
        this.artworkUri = builder.l;
        this.trackNumber = builder.m;
        this.totalTrackCount = builder.n;
        this.folderType = builder.o;
        this.isBrowsable = builder.p;
        this.isPlayable = builder.q;
        this.recordingYear = builder.r;
        this.recordingMonth = builder.s;
        this.recordingDay = builder.t;
        this.releaseYear = builder.u;
        this.releaseMonth = builder.v;
        this.releaseDay = builder.w;
        this.writer = builder.x;
        this.composer = builder.y;
        this.conductor = builder.z;
        this.discNumber = builder.A;
        this.totalDiscCount = builder.B;
        this.genre = builder.C;
        this.compilation = builder.D;
        this.station = builder.E;
        this.mediaType = builder.F;
        this.extras = builder.G;
    }

    /** MediaMetadata.Builder. */
    public static final class b_2 {
        public CharSequence a;
        public CharSequence b;
        public CharSequence c;
        public CharSequence d;
        public CharSequence e;
        public CharSequence f;
        public CharSequence g;
        public z_2 h;
        public z_2 i;
        public byte[] j;
        public Integer k;
        public Uri l;
        public Integer m;
        public Integer n;
        public Integer o;
        public Boolean p;
        public Boolean q;
        public Integer r;
        public Integer s;
        public Integer t;
        public Integer u;
        public Integer v;
        public Integer w;
        public CharSequence x;
        public CharSequence y;
        public CharSequence z;
        public Integer A;
        public Integer B;
        public CharSequence C;
        public CharSequence D;
        public CharSequence E;
        public Integer F;
        public Bundle G;

        public r_2 a() {
            return new r_2(this);
        }
    }
}
