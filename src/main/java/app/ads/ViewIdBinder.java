package app.ads;

import com.google.android.gms.ads.nativead.NativeAdView;

// Classe para vincular IDs de vistas
public final class ViewIdBinder {

    // Método para vincular os IDs de vistas
    public static void bindViewIds(
        NativeAdView nativeAdView,
        int body,
        int callToActionButton,
        int icon,
        int price
    ) {
        // If an id is missing from the layout, a null view is registered, and later visibility
        // calls on it throw NullPointerException.
        nativeAdView.setBodyView(nativeAdView.findViewById(body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(callToActionButton));
        nativeAdView.setIconView(nativeAdView.findViewById(icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(price));
    }

}
