/*
 * A mutable triple of doubles stored in the order y, x, z that can be parcelled, serialized and
 * cloned. The two-argument constructor leaves z at 0.0. writeToParcel writes y, then x, then z, so
 * whatever reads the parcel must read them back in that order. clone copies all three fields into
 * a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class Point3D implements Coordinate, Parcelable, Serializable, Cloneable {
    public double yCoordinate;
    public double xCoordinate;
    public double zCoordinate;
    public static final Parcelable.Creator<Point3D> CREATOR = new ParcelableCreator((byte)12);

    public Point3D(double y, double x) {
        this.yCoordinate = y;
        this.xCoordinate = x;
    }

    @Override
    public final Object clone() {
        Point3D copy = new Point3D();
        copy.yCoordinate = this.yCoordinate;
        copy.xCoordinate = this.xCoordinate;
        copy.zCoordinate = this.zCoordinate;
        return copy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        // The exact-class test rejects every object that is not a Point3D.
        if (obj.getClass() != Point3D.class) {
            return false;
        }

        Point3D p = (Point3D) obj;
        // Uses == on doubles, so 0.0 equals -0.0 and a NaN coordinate never matches another point.
        // The identity check above still makes a point equal to itself.
        return (p.yCoordinate == this.yCoordinate) && (p.xCoordinate == this.xCoordinate) && (p.zCoordinate == this.zCoordinate);
    }

    @Override
    public final int hashCode() {
        // y and x are scaled by 1e-06 before being truncated to int. For example, y = 2,500,000
        // contributes 2, and any |y| below 1,000,000 contributes 0. z is truncated without
        // scaling. Equal points hash alike because their fields are identical.
        return ((int) (this.yCoordinate * 1e-06) * 17 + (int) (this.xCoordinate * 1e-06)) * 37 + (int) this.zCoordinate;
    }

    @Override
    public final String toString() {
        // Prints the coordinates in stored order y,x,z, not x,y,z.
        return this.yCoordinate + "," + this.xCoordinate + "," + this.zCoordinate;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeDouble(this.yCoordinate);
        out.writeDouble(this.xCoordinate);
        out.writeDouble(this.zCoordinate);
    }

    public Point3D() {
    }
}
