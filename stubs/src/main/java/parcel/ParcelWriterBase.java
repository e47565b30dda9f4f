/*
 * Stand-in for androidx.versionedparcelable.VersionedParcel, the base of ParcelArchive: the three
 * reflection caches and the keyed read/write methods ParcelArchive implements.
 */
package parcel;

import android.os.Parcelable;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public abstract class ParcelWriterBase {
    public final ArrayMap<String, Method> readMethodCache;
    public final ArrayMap<String, Method> writeMethodCache;
    public final ArrayMap<String, Class> classCache;

    public ParcelWriterBase(ArrayMap<String, Method> readMethodCache, ArrayMap<String, Method> writeMethodCache,
                            ArrayMap<String, Class> classCache) {
        this.readMethodCache = readMethodCache;
        this.writeMethodCache = writeMethodCache;
        this.classCache = classCache;
    }

    public abstract ParcelWriterBase copy();

    public abstract void closeMark();

    public abstract void beginMark(int key);

    public abstract boolean skipToKey(int key);

    public abstract void writeInt(int i);

    public abstract int readInt();

    public abstract void writeString(String s);

    public abstract String readString();

    public abstract boolean readBoolean();

    public abstract void writeBoolean(boolean b);

    public abstract void writeCharSequence(CharSequence t);

    public abstract CharSequence readCharSequence();

    public abstract void writeByteArray(byte[] b);

    public abstract byte[] readByteArray();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract void writeParcelable(Parcelable p);
}
