package billing;

import com.android.billingclient.api.ProductDetails;
import com.anjlab.android.iab.v3.PurchaseInfo;

import java.util.List;

/** The callbacks of {@link BillingManager}. */
public class EventBusHelper {

    /** Purchase events of the billing connection, set once by App and passed to init. */
    public interface BillingHandler {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public interface SkuDetailsCallback {
        void onSkuDetailsResponse(List<ProductDetails> skuDetails);

        void onSkuDetailsError(String error);
    }

    public interface PurchasesCallback {
        void onPurchasesSuccess();

        void onPurchasesError();
    }
}
