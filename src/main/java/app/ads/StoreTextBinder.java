package app.ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

// Classe para vincular o título do anúncio
public final class StoreTextBinder {

    // Define o título na view recebida e devolve o corpo do anúncio
    public static String bindStoreText(
        NativeAd nativeAd,
        TextView body) {
        body.setText(nativeAd.getHeadline());
        return nativeAd.getBody();
    }

}
