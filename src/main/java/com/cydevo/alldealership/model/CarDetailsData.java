/*
 * Holds a car as three strings and passes it between screens as a Parcelable. The CREATOR rebuilds
 * it by reading the strings in the same order that writeToParcel writes them: name, VIN, photo.
 */
package com.cydevo.alldealership.model;

import android.os.Parcel;
import android.os.Parcelable;

// A saved car: its name, its VIN (the key it is stored under) and its photo, a URL or a Base64 image
public class CarDetailsData implements Parcelable {
    public static final Creator<CarDetailsData> CREATOR = new Creator<CarDetailsData>() {
        @Override
        public CarDetailsData createFromParcel(Parcel in) {
            // The reads must follow writeToParcel's order, or the fields would be swapped.
            return new CarDetailsData(in.readString(), in.readString(), in.readString());
        }

        @Override
        public CarDetailsData[] newArray(int size) {
            return new CarDetailsData[size];
        }
    };
    private String name;
    private String vin;
    private String photo;

    /**
     * Any of the three may be null; in particular, a new car has a null photo.
     */
    public CarDetailsData(String name, String vin, String photo) {
        this.name = name;
        this.vin = vin;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public String getVin() {
        return vin;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(vin);
        dest.writeString(photo);
    }
}
