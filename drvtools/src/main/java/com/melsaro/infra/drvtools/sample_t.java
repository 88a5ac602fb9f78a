/*
 * Models a record with two optional fields, a type string and a property bag, that can be encoded
 * to and decoded from XDR. Setters ignore null, so a field becomes unset only through clear_type,
 * clear_property_bag or clear. encode and decode pass both fields to the generic optional-struct
 * marshaller in one fixed order, type then property bag, and both arrays must keep that order.
 */
package com.melsaro.infra.drvtools;

import com.melsaro.infra.xdr.XDRException;
import com.melsaro.infra.xdr.XDRInputStream;
import com.melsaro.infra.xdr.XDRMarshaller;
import com.melsaro.infra.xdr.XDRMemInputStream;
import com.melsaro.infra.xdr.XDROutputStream;
import com.melsaro.infra.xdr.XDRString;
import com.melsaro.infra.xdr_utils.PropertyBag;
import com.melsaro.infra.xdr_utils.XDROptStructGenericMarshaller;
import com.melsaro.infra.xdr_utils.XDRStruct;

public class sample_t extends XDRStruct
{
    private XDRString type;
    private PropertyBag property_bag;

    public sample_t()
    {
    }

    public sample_t(String type, PropertyBag property_bag)
    {
        this.set_type(type);
        this.set_property_bag(property_bag);
    }

    public sample_t(String type)
    {
        this.set_type(type);
    }

    public boolean is_type_set()
    {
        return type != null;
    }

    public String get_type()
    {
        // Throws NullPointerException when no type is set, so check is_type_set first.
        return type.get();
    }

    public sample_t set_type(String v)
    {
        // The string is wrapped in a new XDRString, and a null argument keeps the previous value.
        if (v != null) type = new XDRString(v);
        return this;
    }

    public void clear_type()
    {
        type = null;
    }

    public boolean is_property_bag_set()
    {
        return property_bag != null;
    }

    public PropertyBag get_property_bag()
    {
        return property_bag;
    }

    public sample_t set_property_bag(PropertyBag v)
    {
        if (v != null) property_bag = v;
        return this;
    }

    public void clear_property_bag()
    {
        property_bag = null;
    }

    public void clear()
    {
        type = null;
        property_bag = null;
    }

    public void encode(XDROutputStream s) throws XDRException
    {
        // This order sets the wire layout and must match the array in decode.
        XDRMarshaller fields[] = { type, property_bag };
        XDROptStructGenericMarshaller.genericEncode(s, fields);
    }

    public static sample_t decode(byte[] stream) throws XDRException
    {
        sample_t r = new sample_t();
        XDRMemInputStream s = new XDRMemInputStream(stream);
        r.decode(s);
        return r;
    }

    public sample_t deepClone() throws XDRException
    {
        // The copy goes through encoding and decoding, so the copy gets its own property bag
        // object instead of sharing one.
        return decode(encode());
    }

    public void decode(XDRInputStream s) throws XDRException
    {
        // The old values are dropped before decoding, so a failure partway leaves both fields
        // null.
        clear();
        // Fresh instances give the generic decoder objects to fill. The fields are then read back
        // from the array, so whatever the decoder leaves in each slot becomes that field.
        XDRMarshaller fields[] = { new XDRString(), new PropertyBag() };
        XDROptStructGenericMarshaller.genericDecode(s, fields);
        type = (XDRString)fields[0];
        property_bag = (PropertyBag)fields[1];
    }
}
