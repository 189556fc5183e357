/*
 * Wraps the Play Billing client as a process-wide singleton. init registers the handler and opens
 * the connection, initialize loads purchases already owned, and launchPurchase opens the purchase
 * sheet. Each purchase that arrives is stored twice under every product id it covers: as the
 * client's Purchase, for tokens and renewal, and as PurchaseInfo, for callers. An owned product
 * then goes through checkPurchase, which hands it to the server check, and consumePurchase, which
 * acknowledges or consumes it. Results of the client's asynchronous calls are posted to the main
 * looper before they reach the handler or a callback.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.PurchaseState;
import com.jalvilia.App;
import com.jalvilia.OnBillingInitializedCallback;
import com.jalvilia.OnBillingInitializedPurchasesListener;
import com.jalvilia.OnNetCallback;
import com.jalvilia.ProductPurchasedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's Google Play billing: one connection for the process, product details cached by id,
 * owned purchases kept as anjlab-style {@link PurchaseInfo}, and purchase results reported to the
 * {@link EventBusHelper.BillingHandler} given to {@link #init}. The last product whose purchase was
 * started is kept as the pending order, so a cancelled order can be resumed.
 */
public class BillingManager implements PurchasesUpdatedListener {
    /**
     * Created eagerly, so every caller shares one client, one cache and one handler.
     */
    private static final BillingManager INSTANCE = new BillingManager();

    /**
     * Moves results of the client's asynchronous calls onto the main thread before they reach the
     * handler or callbacks.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Insertion order is kept, so the list overload of getProductDetails returns products in the
     * order they were first fetched. Every access synchronizes on this map, because query
     * callbacks write to it.
     */
    private final Map<String, ProductDetails> productDetails = new LinkedHashMap<>();
    /**
     * Both maps are keyed by product id and filled together in keep under this map's lock.
     * purchases holds the client objects needed for tokens and auto-renew, and ownedPurchases
     * holds the PurchaseInfo handed to callers.
     */
    private final Map<String, PurchaseInfo> ownedPurchases = new LinkedHashMap<>();
    private final Map<String, Purchase> purchases = new LinkedHashMap<>();
    private BillingClient client;
    /**
     * Replaced on each init and read when a posted task runs, so events go to whichever handler
     * was set most recently.
     */
    private EventBusHelper.BillingHandler handler;
    /**
     * Set by the connection listener and cleared on disconnect. init starts no new connection once
     * client exists, so after a disconnect isReady stays false.
     */
    private boolean ready;
    /**
     * An empty string means no pending order. It is set by launchPurchase and cleared by
     * consumePurchase.
     */
    private String pendingOrder = "";

    public static BillingManager getInstance() {
        return INSTANCE;
    }

    /** Connects once; a later call only replaces the handler (and reports ready if connected). */
    public synchronized void init(Context context, EventBusHelper.BillingHandler handler) {
        // The handler is replaced before the early return, so a second caller takes over all later
        // events.
        this.handler = handler;
        if (client != null) {
            // If a connection is still being set up, nothing is reported here; the setup listener
            // reports to this new handler when it finishes.
            if (ready && handler != null) handler.onBillingInitialized();
            return;
        }
        // The application context keeps the singleton from holding an activity.
        client = BillingClient.newBuilder(context.getApplicationContext())
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // ready is written before the post, so isReady turns true as soon as setup
                // finishes, before the handler hears of it.
                ready = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                main.post(() -> {
                    // The handler is read when the task runs, not captured, so a handler set by a
                    // later init still gets the setup result.
                    EventBusHelper.BillingHandler h = BillingManager.this.handler;
                    if (h == null) return;
                    if (ready) h.onBillingInitialized();
                    else h.onBillingError(result.getResponseCode(), null);
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The client object is kept, so init will not reconnect, as noted for ready.
                ready = false;
            }
        });
    }

    public boolean isReady() {
        return client != null && ready;
    }

    /** Loads the owned purchases of both product types and tells whether one auto-renews. */
    public void initialize(OnBillingInitializedCallback callback) {
        // This failure is reported directly on the caller's thread, unlike success, which is
        // posted.
        if (!isReady()) {
            callback.onFailure(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, null);
            return;
        }
        // The two queries are chained, not run in parallel, so the loop below sees purchases of
        // both types.
        queryOwned(BillingClient.ProductType.INAPP, () -> queryOwned(BillingClient.ProductType.SUBS, () -> {
            boolean autoRenewing = false;
            // True when at least one stored purchase of either type auto-renews.
            for (Purchase p : purchases.values()) autoRenewing |= p.isAutoRenewing();
            boolean result = autoRenewing;
            main.post(() -> {
                // Purchases owned but not yet credited (the app closed before the server check) go
                // to the server again.
                if (!purchasedProductIds().isEmpty()) {
                    new OnBillingInitializedPurchasesListener(App.instance).onPurchasesSuccess();
                }
                callback.onSuccess(result);
            });
        }));
    }

    private void queryOwned(String type, Runnable next) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(),
                (result, list) -> {
                    // A failed query is ignored, earlier stored purchases are kept, and the chain
                    // still goes on, so initialize always reaches its callback.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                        for (Purchase p : list) keep(p);
                    }
                    next.run();
                });
    }

    public void queryProductDetails(String productId, EventBusHelper.SkuDetailsCallback callback) {
        queryProductDetails(Collections.singletonList(productId), callback);
    }

    /** Asks for both in-app products and subscriptions with these ids; the answer is cached. */
    public void queryProductDetails(List<String> productIds, EventBusHelper.SkuDetailsCallback callback) {
        if (!isReady()) {
            if (callback != null) callback.onSkuDetailsError("billing not ready");
            return;
        }
        // Query callbacks add to this list, and the final posted task reads it.
        List<ProductDetails> found = Collections.synchronizedList(new ArrayList<>());
        // Every id is asked for under both types. For example, with ids "a" and "b", where "a" is
        // one-time and "b" a subscription, each query finds one and found ends with two details.
        queryType(productIds, BillingClient.ProductType.INAPP, found,
                () -> queryType(productIds, BillingClient.ProductType.SUBS, found, () -> main.post(() -> {
                    if (callback == null) return;
                    // An error is reported only when no id matched under either type. A partial
                    // match, say one of two ids, is reported as success carrying only the details
                    // found.
                    if (found.isEmpty()) callback.onSkuDetailsError("no product details");
                    else callback.onSkuDetailsResponse(new ArrayList<>(found));
                })));
    }

    private void queryType(List<String> ids, String type, List<ProductDetails> found, Runnable next) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            // Null and empty ids are dropped. If all are dropped, the query is skipped and next
            // runs at once, so an all-empty list ends in onSkuDetailsError.
            if (TextUtils.isEmpty(id)) continue;
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
        }
        if (products.isEmpty()) {
            next.run();
            return;
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, list) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                        synchronized (productDetails) {
                            // A later fetch replaces the cached details for the same id.
                            for (ProductDetails d : list) productDetails.put(d.getProductId(), d);
                        }
                        found.addAll(list);
                    }
                    next.run();
                });
    }

    /** Every product detail fetched so far. */
    public List<ProductDetails> getProductDetails() {
        synchronized (productDetails) {
            // A copy is returned, so callers can iterate without holding the lock.
            return new ArrayList<>(productDetails.values());
        }
    }

    public ProductDetails getProductDetails(String productId) {
        synchronized (productDetails) {
            return productId == null ? null : productDetails.get(productId);
        }
    }

    /** Starts the Play purchase sheet for this product (fetching its details first if needed). */
    public void launchPurchase(Activity activity, String productId) {
        if (TextUtils.isEmpty(productId)) return;
        // Recorded before anything can fail, so even a sheet that never opens leaves this product
        // as the pending order until consumePurchase clears it.
        pendingOrder = productId;
        ProductDetails details = getProductDetails(productId);
        if (details == null) {
            queryProductDetails(productId, new EventBusHelper.SkuDetailsCallback() {
                @Override
                public void onSkuDetailsResponse(List<ProductDetails> skuDetails) {
                    // Reads the cache, which queryType has just filled; if the id is still
                    // missing, launch reports ITEM_UNAVAILABLE.
                    launch(activity, getProductDetails(productId));
                }

                @Override
                public void onSkuDetailsError(String error) {
                    // The failure goes to the handler, since launchPurchase returns nothing.
                    reportError(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
                }
            });
        } else {
            launch(activity, details);
        }
    }

    private void launch(Activity activity, ProductDetails details) {
        if (details == null || !isReady()) {
            reportError(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder params =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        // Only the first subscription offer's token is used. A one-time product has no offer list,
        // so no token is set for it.
        if (offers != null && !offers.isEmpty()) params.setOfferToken(offers.get(0).getOfferToken());
        BillingResult result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build())).build());
        // OK means only that the sheet opened; the outcome arrives later in onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) reportError(result.getResponseCode());
    }

    /** The product of the last purchase started and not completed, or "". */
    public String getPendingOrder() {
        return pendingOrder;
    }

    public void continueOrder(Activity activity, String productId) {
        // The product id is not compared with getPendingOrder; any id is simply launched again.
        launchPurchase(activity, productId);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        int code = result.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase p : list) {
                // Purchases that are not yet paid are neither stored nor reported.
                if (p.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
                PurchaseInfo info = keep(p);
                for (String id : p.getProducts()) {
                    // One post is made per product id, and each carries the same PurchaseInfo.
                    main.post(() -> {
                        if (handler != null) handler.onProductPurchased(id, info);
                    });
                }
            }
        } else {
            // Reached for every non-OK code, such as a user cancel, and also for an OK result with
            // a null list.
            reportError(code);
        }
    }

    private void reportError(int code) {
        main.post(() -> {
            if (handler != null) handler.onBillingError(code, null);
        });
    }

    private PurchaseInfo keep(Purchase p) {
        // Built from the purchase's original JSON and signature.
        PurchaseInfo info = new PurchaseInfo(p.getOriginalJson(), p.getSignature());
        synchronized (ownedPurchases) {
            // A purchase covering several products is stored under each of their ids. A later
            // purchase of the same id replaces the stored one.
            for (String id : p.getProducts()) {
                ownedPurchases.put(id, info);
                purchases.put(id, p);
            }
        }
        return info;
    }

    public List<String> purchasedProductIds() {
        synchronized (ownedPurchases) {
            // A copy of the ids is returned, taken under the lock.
            return new ArrayList<>(ownedPurchases.keySet());
        }
    }

    public PurchaseInfo getPurchaseInfo(String productId) {
        synchronized (ownedPurchases) {
            return productId == null ? null : ownedPurchases.get(productId);
        }
    }

    /**
     * When this product is owned and paid, sends it to the server's check with its product details
     * ({@link ProductPurchasedListener}: the server credits it, then it is consumed) and succeeds
     * with the purchase; else fails.
     */
    public void checkPurchase(String productId, OnNetCallback<Object> callback) {
        PurchaseInfo info = getPurchaseInfo(productId);
        // Only the PurchasedSuccessfully state counts. An unknown id or any other state fails at
        // once on the caller's thread.
        if (info != null && info.purchaseData != null
                && info.purchaseData.purchaseState == PurchaseState.PurchasedSuccessfully) {
            ProductPurchasedListener check = new ProductPurchasedListener(App.instance);
            // The details are fetched again even when cached, and both product types are queried.
            queryProductDetails(productId, new EventBusHelper.SkuDetailsCallback() {
                @Override
                public void onSkuDetailsResponse(List<ProductDetails> skuDetails) {
                    check.onSkuDetailsResponse(skuDetails);
                    // The callback gets the stored PurchaseInfo after the details have been passed
                    // to the server check.
                    callback.onSuccess(info);
                }

                @Override
                public void onSkuDetailsError(String error) {
                    check.onSkuDetailsError(error);
                    callback.onFailure(new IllegalStateException(error));
                }
            });
        } else {
            callback.onFailure(new IllegalStateException("no paid purchase of " + productId));
        }
    }

    /**
     * Finishes a purchase the server has accepted: a subscription is acknowledged, a one-time
     * product consumed (so it can be bought again); the pending order is cleared.
     */
    public void consumePurchase(String productId, EventBusHelper.PurchasesCallback callback) {
        Purchase purchase;
        synchronized (ownedPurchases) {
            purchase = productId == null ? null : purchases.get(productId);
        }
        // Cleared before the checks below, so the pending order is cleared for a matching id even
        // when nothing gets consumed.
        if (productId != null && productId.equals(pendingOrder)) pendingOrder = "";
        if (purchase == null || !isReady()) {
            if (callback != null) callback.onPurchasesError();
            return;
        }
        ProductDetails details = getProductDetails(productId);
        // The type comes from the cached details. If they were never fetched, the purchase is
        // treated as one-time and consumed.
        boolean subscription = details != null && BillingClient.ProductType.SUBS.equals(details.getProductType());
        if (subscription) {
            // An already acknowledged subscription succeeds at once, without a post.
            if (purchase.isAcknowledged()) {
                if (callback != null) callback.onPurchasesSuccess();
                return;
            }
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), r -> done(r, callback));
        } else {
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    (r, token) -> {
                        if (r.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            synchronized (ownedPurchases) {
                                // Entries are removed only after a successful consume.
                                // Acknowledged subscriptions stay stored, so they still count as
                                // owned and can still show as auto-renewing.
                                ownedPurchases.remove(productId);
                                purchases.remove(productId);
                            }
                        }
                        done(r, callback);
                    });
        }
    }

    private void done(BillingResult r, EventBusHelper.PurchasesCallback callback) {
        // With no callback, nothing is posted.
        if (callback == null) return;
        main.post(() -> {
            if (r.getResponseCode() == BillingClient.BillingResponseCode.OK) callback.onPurchasesSuccess();
            else callback.onPurchasesError();
        });
    }
}
