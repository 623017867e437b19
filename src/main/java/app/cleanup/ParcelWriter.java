/*
 * Writes tagged fields into an Android Parcel. A variable-length field gets an int header carrying
 * the field id, a placeholder size int, then the payload. beginObjectHeader returns the position
 * just after the placeholder, and finishObjectHeader seeks back to overwrite it with the payload
 * length. The two calls must bracket exactly one payload. Null values write nothing at all, not
 * even a header.
 */
package app.cleanup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class ParcelWriter {

    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable value, int flags) {
        if (value == null) return;
        int sizePos = beginObjectHeader(parcel, fieldId);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, sizePos);
    }

    public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] value, int flags) {
        if (value == null) return;
        int sizePos = beginObjectHeader(parcel, fieldId);
        int length = value.length;
        parcel.writeInt(length);
        // Each element is prefixed by 0 for null. Otherwise the prefix is a 1 placeholder, later
        // overwritten with the element's byte length measured after writeToParcel.
        for (Parcelable item : value) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                int itemStartPos = parcel.dataPosition();
                parcel.writeInt(1);
                int writePos = parcel.dataPosition();
                item.writeToParcel(parcel, flags);
                int endPos = parcel.dataPosition();
                parcel.setDataPosition(itemStartPos);
                parcel.writeInt(endPos - writePos);
                parcel.setDataPosition(endPos);
            }
        }
        finishObjectHeader(parcel, sizePos);
    }

    public static int beginObjectHeader(Parcel parcel, int fieldId) {
        // All 16 high bits are set here, whereas writeSmallInt stores its value in those bits. The
        // 0 written next is the placeholder that finishObjectHeader patches.
        parcel.writeInt(fieldId | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int startPos) {
        int endPos = parcel.dataPosition();
        // startPos - 4 is the placeholder, since writeInt takes four bytes. Example: a payload
        // from 108 to 140 stores 32 there, then the position returns to 140 so later writes
        // append.
        parcel.setDataPosition(startPos - 4);
        parcel.writeInt(endPos - startPos);
        parcel.setDataPosition(endPos);
    }

    public static void writeSmallInt(Parcel parcel, int fieldId, int value) {
        // The value lands in the high 16 bits, so bits above 16 are lost. Example: fieldId 3 with
        // value 1 writes 0x00010003.
        parcel.writeInt(fieldId | (value << 16));
    }

    public static void writeStringField(Parcel parcel, int fieldId, String value) {
        if (value == null) return;
        int sizePos = beginObjectHeader(parcel, fieldId);
        parcel.writeString(value);
        finishObjectHeader(parcel, sizePos);
    }

    public static void writeParcelableList(Parcel parcel, int fieldId, List value) {
        if (value == null) return;
        int sizePos = beginObjectHeader(parcel, fieldId);
        int listSize = value.size();
        parcel.writeInt(listSize);
        for (int i = 0; i < listSize; i++) {
            Parcelable item = (Parcelable) value.get(i);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                int itemStartPos = parcel.dataPosition();
                parcel.writeInt(1);
                int writePos = parcel.dataPosition();
                // List elements are always written with flags 0, unlike writeParcelableArray,
                // which forwards the caller's flags.
                item.writeToParcel(parcel, 0);
                int endPos = parcel.dataPosition();
                parcel.setDataPosition(itemStartPos);
                parcel.writeInt(endPos - writePos);
                parcel.setDataPosition(endPos);
            }
        }
        finishObjectHeader(parcel, sizePos);
    }
}
