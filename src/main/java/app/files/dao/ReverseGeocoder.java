/*
 * Looks up a place name for a pair of coordinates through create, invoke and invokeSuspend. create
 * builds a fresh instance tied to a new completion and scope, and invoke runs that instance's
 * invokeSuspend. invokeSuspend asks the platform Geocoder for at most one address. The result is
 * that address's locality, a coarser area name when locality is missing, or null.
 */
package app.files.dao;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import app.text.TextNormalizer;

public final class ReverseGeocoder extends p4.i_2 implements w4.e_2 {

    /**
     * Set only by create on the copy it returns; an instance built directly by the constructor
     * leaves it null.
     */
    public Object scope;
    public final Double latitude;
    public final Double longitude;
    public final PhotoMetadataExtractor extractor;

    public ReverseGeocoder(PhotoMetadataExtractor extractor, Double latitude, Double longitude, n4.d_2 completion) {
        super(2, completion);

        this.extractor = extractor;

        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final n4.d_2 create(Object value, n4.d_2 completion) {
        // Copies the extractor and both coordinates, so each run works on its own instance.
        ReverseGeocoder copy = new ReverseGeocoder(extractor, latitude, longitude, completion);
        copy.scope = value;

        return copy;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReverseGeocoder) create(((H4.D_2) coroutineScope), (n4.d_2) continuation))
                .invokeSuspend(j4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C3.e7.b(result);

        Object value;

        try {
            // latitude and longitude are unboxed here inside the try, so a null coordinate
            // throws NullPointerException and goes to the catch like any Geocoder failure.
            // maxResults 1 keeps the list to at most one address.
            List addressList = new Geocoder(
                    extractor.context,
                    TextNormalizer.locale
            ).getFromLocation(latitude, longitude, 1);

            if (addressList!= null) {
                Address address = (Address) k4.m_2.v(addressList);

                if (address!= null) {
                    // Falls back from city to district to region.
                    String locality = address.getLocality();

                    if (locality == null) {
                        locality = address.getSubAdminArea();

                        if (locality == null) {
                            locality = address.getAdminArea();
                        }
                    }

                    value = locality;
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
        } catch (Throwable exception) {
            value = C3.e7.a(exception);
        }


        // Any j4.i_2 value becomes null here, so the caller never receives a j4.i_2; a name string
        // or null passes through unchanged.
        if (value instanceof j4.i_2) {
            value = null;
        }

        return value;
    }
}
