/*
 * Holds a long as a chain of wa1 records that are read and written through sa1, and writes the
 * current value as a single long when parcelled. Reads go through sa1.t on the first record.
 * Writes compare against the record from sa1.i, then update a record from sa1.o under the sa1.b
 * lock and call sa1.n after releasing it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableLong extends lc1 implements Parcelable, xa1, StateValue, MutableStateValue {
    public wa1 firstRecord;
    public static final Parcelable.Creator<ParcelableMutableLong> CREATOR = new f2(6);

    public ParcelableMutableLong(long value) {
        wa1 record = new wa1(value);
        // When sa1.a.i() is non-null, a second record marked with a = 1 is chained behind the
        // first, and both start at the given value.
        if (sa1.a.i() != null) {
            wa1 next = new wa1(value);
            next.a = 1;
            record.b = next;
        }
        this.firstRecord = record;
    }

    @Override
    public final d3 a() {
        return d3.Z;
    }

    @Override
    public final mc1 b() {
        return this.firstRecord;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final mc1 c(mc1 previous, mc1 current, mc1 applied) {
        // Two records merge only when their values match, for example 5 and 5 gives the current
        // record back, while 5 and 7 gives null.
        if (((wa1) current).c == ((wa1) applied).c) {
            return current;
        }
        return null;
    }

    public final long getLongValue() {
        return ((wa1) sa1.t(this.firstRecord, this)).c;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getLongValue());
    }

    public final void setLongValue(long value) {
        ma1 snapshot;
        wa1 current = (wa1) sa1.i(this.firstRecord);
        // Writing the value already held skips the lock and the sa1.n call entirely.
        if (current.c != value) {
            wa1 record = this.firstRecord;
            synchronized (sa1.b) {
                snapshot = sa1.k();
                ((wa1) sa1.o(record, this, snapshot, current)).c = value;
            }
            sa1.n(snapshot, this);
        }
    }

    @Override
    public final void f(mc1 record) {
        record.getClass();
        this.firstRecord = (wa1) record;
    }

    @Override
    public final void setValue(Object obj) {
        setLongValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((wa1) sa1.i(this.firstRecord)).c + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getLongValue());
    }
}
