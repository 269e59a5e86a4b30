package androidx.recyclerview.widget;

import com.mirarex.travel.hotspot.model.Affiliate;
import com.mirarex.travel.hotspot.model.DataWallet;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.MasterLanguage;
import com.mirarex.travel.hotspot.model.MyCard;

import java.util.Comparator;

/**
 * The list orders the app sorts by (the shrinker left them under this name), picked by kind:
 * 4 data wallets by creation time, 5 and 6 languages by name, 11 cards with the default one last,
 * 12 data plans by price, 13 partners by display order. Missing values sort first.
 */
public final class r implements Comparator<Object> {
    public final int kind;

    public r(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 4:
                return text(((DataWallet) a).createdOn).compareTo(text(((DataWallet) b).createdOn));
            case 5:
            case 6:
                return text(((MasterLanguage) a).name).compareToIgnoreCase(text(((MasterLanguage) b).name));
            case 11:
                return Boolean.compare(Boolean.TRUE.equals(((MyCard) a).isDefault), Boolean.TRUE.equals(((MyCard) b).isDefault));
            case 12:
                return Double.compare(((EsimDataPlanDetail) a).price, ((EsimDataPlanDetail) b).price);
            default:
                return Integer.compare(number(((Affiliate) a).displayOrder), number(((Affiliate) b).displayOrder));
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static int number(Integer i) {
        return i == null ? Integer.MIN_VALUE : i;
    }
}
