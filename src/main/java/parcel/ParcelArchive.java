/*
 * Reads and writes values to an Android Parcel in keyed blocks. beginMark records where a block
 * starts and writes a placeholder size followed by the key, and closeMark goes back to patch the
 * placeholder with the block's length. On reading, skipToKey walks block headers from pos, jumping
 * by each stored size until it reaches the wanted key, passes it or hits endPos, and the typed
 * read methods then read that block's fields. copy starts a nested archive at the parcel's current
 * position that shares the method and class caches.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public final class ParcelArchive extends ParcelWriterBase {
	/**
	 * Parcel position of the next block header not yet scanned while reading.
	 */
	public int pos;
	/**
	 * Key of the most recently scanned block; -1 before any.
	 */
	public int lastKey = -1;
	/**
	 * Reading stops at this parcel position.
	 */
	public final int endPos;
	public final int startPos;
	public final String name;
	public final Parcel parcel;
	/**
	 * Key of the block being written; -1 while none is open.
	 */
	public int markPos = -1;
	/**
	 * Maps each written key to the parcel position where its block starts.
	 */
	public final SparseIntArray marks = new SparseIntArray();

	@Override
	public ParcelWriterBase copy() {
		// The copy ends at endPos if no block has been scanned yet, otherwise at pos; its name
		// grows by two spaces per nesting level.
		return new ParcelArchive(parcel, parcel.dataPosition(), pos == startPos ? endPos : pos,
				name + "  ", readMethodCache, writeMethodCache, classCache);
	}

	public ParcelArchive(Parcel parcel) {
		// Covers the parcel from its current position to the end of its data, with fresh caches.
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(),  new ArrayMap<>(), new ArrayMap<>());
	}
	public ParcelArchive(Parcel parcel, int startPos, int endPos, String name,
							ArrayMap<String, Method> readMethodCache, ArrayMap<String, Method> writeMethodCache,
							ArrayMap<String, Class> classCache) {
		super(readMethodCache, writeMethodCache, classCache);
		this.parcel = parcel;
		this.endPos = endPos;
		this.startPos = startPos;
		this.pos = startPos;
		this.name = name;
	}

	@Override
	public void closeMark() {
		// The size counts the size and key ints too: a block started at 100 with one int field
		// ends at 112, so 12 is written at 100, and skipToKey's pos += 12 lands on the next
		// header.
		if(markPos >= 0) {
			int start = marks.get(markPos);
			int end = parcel.dataPosition();
			parcel.setDataPosition(start);
			parcel.writeInt(end - start);
			parcel.setDataPosition(end);
		}
	}


	@Override
	public void beginMark(int key) {
		// The previous block is closed first, so blocks follow one another rather than nest.
		closeMark();
		markPos = key;
		marks.put(key, parcel.dataPosition());
		writeInt(0);
		writeInt(key);
	}



	@Override
	public boolean skipToKey(int key) {
		while (pos < endPos && lastKey != key) {

			// Returns false as soon as the last key read sorts after the wanted key when both are
			// compared as decimal strings.
			if(String.valueOf(lastKey).compareTo(String.valueOf(key)) > 0) {
				return false;
			} else {

				// Each step seeks to the header, reads size and key, and advances pos past the
				// whole block.
				parcel.setDataPosition(pos);
				int blockSize = parcel.readInt();
				int k = parcel.readInt();

				pos += blockSize;

				lastKey = k;


			}
		}

		// When true after a scan, the parcel sits just after the matched block's key, ready for
		// field reads.
		return lastKey == key;
	}



	@Override
	public void writeInt(int i) { parcel.writeInt(i);}

	@Override
	public int readInt() { return parcel.readInt(); }


	@Override
	public void writeString(String s) { parcel.writeString(s); }


	@Override
	public String readString() { return parcel.readString(); }

	@Override
	public boolean readBoolean() { return parcel.readInt() != 0; }


	/**
	 * Stored as an int; readBoolean treats any nonzero value as true.
	 */
	@Override
	public void writeBoolean(boolean b) { this.parcel.writeInt(b ? 0x1 : 0x0); }


	@Override
	public void writeCharSequence(CharSequence t) {
		TextUtils.writeToParcel(t, parcel, 0);
	}



	@Override
	public CharSequence readCharSequence() {

		return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
	}


	@Override
	public void writeByteArray(byte[] b) {
		// A length of -1 marks null; readByteArray returns null for any negative length.
		if (b != null) {
			parcel.writeInt(b.length);
			parcel.writeByteArray(b);
		} else {
			parcel.writeInt(-1);
		}
	}


	@Override
	public byte[] readByteArray() {

		int N = parcel.readInt();
		if (N < 0) {
			return null;
		}
		// Parcel.readByteArray needs the array length to match the length the parcel stored.
		byte[] val = new byte[N];
		parcel.readByteArray(val);
		return val;
	}


	@Override
	public <T extends Parcelable> T readParcelable() {

		// ParcelArchive's class loader is used to instantiate the Parcelable.
		return parcel.readParcelable(ParcelArchive.class.getClassLoader());

	}


	@Override
	public void writeParcelable(Parcelable p) {
		parcel.writeParcelable(p, 0);
	}


}
