package com.lanbetec.imageselector;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked picture as the image picker returns it ("select_result_with_crop"): its path and
 * content URI, and the path of a cropped copy when there is one.
 */
public class CropBitmapItem implements Parcelable {
    String path;
    String cropPath;
    boolean cropped;
    Uri uri;

    public CropBitmapItem(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public boolean isCropped() {
        return cropped;
    }

    public String getCropPath() {
        return cropPath;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * In the order path, cropPath, cropped flag, uri.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(path);
        parcel.writeString(cropPath);
        parcel.writeByte((byte) (cropped ? 1 : 0));
        parcel.writeParcelable(uri, flags);
    }

    public static final Creator<CropBitmapItem> CREATOR = new Creator<CropBitmapItem>() {
        public CropBitmapItem createFromParcel(Parcel parcel) {
            CropBitmapItem item = new CropBitmapItem(parcel.readString(), null);
            item.cropPath = parcel.readString();
            item.cropped = parcel.readByte() != 0;
            item.uri = parcel.readParcelable(Uri.class.getClassLoader());
            return item;
        }

        public CropBitmapItem[] newArray(int size) {
            return new CropBitmapItem[size];
        }
    };
}
