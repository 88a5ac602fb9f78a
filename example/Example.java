/*
 * Builds the selector "temp > 30 AND site in (a, b)" as a tree of selector_t values, encodes it to
 * XDR bytes, decodes it and prints it back. It then does the same with a list of two samples, each
 * carrying a property bag. Only what has been decoded is printed, so the output shows what the
 * bytes carry.
 */
import com.melsaro.infra.drvtools.sample_array_t;
import com.melsaro.infra.drvtools.sample_t;
import com.melsaro.infra.infratools.SELECTOR_OP;
import com.melsaro.infra.infratools.basic_selector_t;
import com.melsaro.infra.infratools.in_selector_t;
import com.melsaro.infra.infratools.selector_array_t;
import com.melsaro.infra.infratools.selector_t;
import com.melsaro.infra.infratools.selector_variants_t;
import com.melsaro.infra.xdr_utils.PropertyBag;
import com.melsaro.infra.xdr_utils.Variant;

/**
 * Encodes a selector (temp > 30 AND site in ("a", "b")) and two samples to XDR bytes,
 * decodes the bytes, and prints what came back.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Each set_ call is used as returning the selector itself, which lets one expression build
        // the AND node and its two children.
        selector_t sel = new selector_t().set_and_sel(new selector_array_t(new selector_t[] {
            new selector_t().set_basic_sel(new basic_selector_t("temp", SELECTOR_OP.OP_GT, new Variant(30))),
            new selector_t().set_in_sel(new in_selector_t("site",
                    new selector_variants_t(new Variant[] { new Variant("a"), new Variant("b") }))) }));
        byte[] bytes = sel.encode();
        // The decoded AND list holds the children in the order they were built: the basic selector
        // first, the in selector second.
        selector_t[] and = selector_t.decode(bytes).get_and_sel().get();
        basic_selector_t basic = and[0].get_basic_sel();
        in_selector_t in = and[1].get_in_sel();
        StringBuilder vals = new StringBuilder();
        for (Variant v : in.get_vals().get()) {
            // Adds ", " before every value but the first and quotes each value, giving "a", "b"
            // here.
            vals.append(vals.length() == 0 ? "" : ", ").append('"').append(v.get()).append('"');
        }
        System.out.println("selector (" + bytes.length + " bytes): AND(" + basic.get_key() + " op " + basic.get_op()
                + " " + basic.get_val().get() + ", " + in.get_key() + " in (" + vals + "))");

        PropertyBag b1 = new PropertyBag();
        b1.put("temp", new Variant(31));
        b1.put("site", new Variant("a"));
        PropertyBag b2 = new PropertyBag();
        b2.put("temp", new Variant(28));
        b2.put("site", new Variant("b"));
        sample_array_t samples = new sample_array_t(new sample_t[] {
            new sample_t("thermo", b1), new sample_t("thermo", b2) });
        bytes = samples.encode();
        System.out.println("samples (" + bytes.length + " bytes):");
        for (sample_t s : sample_array_t.decode(bytes).get()) {
            StringBuilder props = new StringBuilder();
            // PropertyBag is a LinkedHashMap, and both its encode and its decode walk entries in
            // order, so props keep their put order: for the first sample this prints " temp=31
            // site=a".
            s.get_property_bag().forEach((k, v) -> props.append(' ').append(k).append('=').append(v.get()));
            System.out.println("  " + s.get_type() + props);
        }
    }
}
