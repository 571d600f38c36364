/*
 * Carries five string fields across Android Parcels. writeToParcel writes name, tag, uid, value
 * and extra in a fixed order, and CREATOR rebuilds an instance through the private Parcel
 * constructor, which reads them back in that same order.
 */
package com.tallefen.location.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Place implements Parcelable {
    public String name;
    public String tag;
    public String uid;
    public String value;
    public String extra;

    public Place() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.tag);
        dest.writeString(this.uid);
        dest.writeString(this.value);
        dest.writeString(this.extra);
    }

    /**
     * Reads must follow the exact order of writeToParcel, because a Parcel holds no field names;
     * adding or moving a field on only one side shifts every later value into the wrong field.
     */
    private Place(Parcel in) {
        this.name = in.readString();
        this.tag = in.readString();
        this.uid = in.readString();
        this.value = in.readString();
        this.extra = in.readString();
    }

    /**
     * The Parcelable framework looks up this static CREATOR to turn Parcel data back into Place
     * objects and typed arrays.
     */
    public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel source) {
            return new Place(source);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
