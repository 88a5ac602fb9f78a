/*
 * Holds an ordered list of sample_t records on XDRSequence's inner list and converts it to and
 * from XDR. Constructors and add methods fill the list. encode writes the element count and then
 * each element's own encoding, and decode reverses this after clearing, so the two must stay in
 * step. The byte-array decode and deepClone wrap the stream methods with an in-memory input
 * stream.
 */
package com.melsaro.infra.drvtools;

import com.melsaro.infra.xdr.XDRException;
import com.melsaro.infra.xdr.XDRInputStream;
import com.melsaro.infra.xdr.XDRMemInputStream;
import com.melsaro.infra.xdr.XDROutputStream;
import com.melsaro.infra.xdr.XDRint;
import com.melsaro.infra.xdr_utils.XDRSequence;

public class sample_array_t extends XDRSequence
{
    public sample_array_t()
    {
        super();
    }

    public sample_array_t(sample_array_t s)
    {
        super();
        // Elements are shared, not cloned: the new sequence holds the same sample_t references as
        // s, so a change to an element shows in both.
        sample_t[] u = s.toArray();
        for (int i = 0; i < u.length; i++) this.add(u[i]);
    }

    public sample_array_t(sample_t[] a)
    {
        super();
        for (int i = 0; i < a.length; i++)
        {
            this.add(a[i]);
        }
    }

    public sample_array_t(int initialCapacity)
    {
        super(initialCapacity);
    }

    public void add(int index, sample_t element)
    {
        inner.add(index, element);
    }

    public boolean add(sample_t v)
    {
        return inner.add(v);
    }

    public boolean addAll(sample_array_t s)
    {
        return this.addAll(inner.size(), s);
    }

    public boolean addAll(int index, sample_array_t s)
    {
        // A snapshot is taken first, so passing this sequence as s appends one copy of its
        // contents instead of looping over a growing list.
        sample_t[] u = s.toArray();
        // Each element goes to index + i, which keeps the order of s: inserting [x, y] at 1 into
        // [a, b] gives [a, x, y, b].
        for (int i = 0; i < u.length; i++) add(index + i, u[i]);
        return true;
    }

    public boolean contains(sample_t v)
    {
        return inner.contains(v);
    }

    public sample_t get(int index)
    {
        return (sample_t)inner.get(index);
    }

    public sample_t[] get()
    {
        return this.toArray();
    }

    public int indexOf(sample_t v)
    {
        return inner.indexOf(v);
    }

    public int lastIndexOf(sample_t v)
    {
        return inner.lastIndexOf(v);
    }

    public sample_t remove(int index)
    {
        return (sample_t)inner.remove(index);
    }

    public sample_t set(int index, sample_t element)
    {
        // A null element is refused: the list stays unchanged and null is returned.
        if (element == null) return null;
        return (sample_t)inner.set(index, element);
    }

    public void set(sample_t[] a)
    {
        clear();
        // Clearing comes first, so a null array leaves the sequence empty, not unchanged.
        if (a == null) return;
        for (int i = 0; i < a.length; i++)
        {
            this.add(a[i]);
        }
    }

    public sample_array_t deepClone() throws XDRException
    {
        // The copy goes through the XDR bytes, so every element is copied, unlike in the copy
        // constructor.
        return decode(encode());
    }

    public sample_t[] toArray()
    {
        return inner.toArray(new sample_t[0]);
    }

    public static sample_array_t decode(byte[] buf) throws XDRException
    {
        sample_array_t tmp = new sample_array_t();
        XDRMemInputStream s = new XDRMemInputStream(buf);
        tmp.decode(s);
        return tmp;
    }

    public void encode(XDROutputStream s) throws XDRException
    {
        // The count goes first so that decode knows how many elements to read.
        XDRint.sencode(s, inner.size());
        for (int i = 0; i < inner.size(); i++)
        {
            ((sample_t)inner.get(i)).encode(s);
        }
    }

    public void decode(XDRInputStream s) throws XDRException
    {
        // Clearing first makes decode replace the contents instead of appending to them. A zero or
        // negative count leaves the sequence empty.
        clear();
        int len = XDRint.sdecode(s);
        for (int i = 0; i < len; i++)
        {
            sample_t temp = new sample_t();
            temp.decode(s);
            inner.add(temp);
        }
    }
}
