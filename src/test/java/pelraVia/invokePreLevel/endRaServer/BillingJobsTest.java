package pelraVia.invokePreLevel.endRaServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.billingclient.api.TestStore;

import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;
import pelraVia.invokePreLevel.billing.BillingManager;

/** The engine's billing calls (atomMethod's statics) on a running host, against the unpaid store stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAtomMethod.class)
public class BillingJobsTest {
    private final MockWebServer tokenServer = new MockWebServer();
    private distSplitterEv host;

    @Before
    public void setUp() {
        TestStore.reset();
        ShadowAtomMethod.calls.clear();
        host = Robolectric.buildActivity(distSplitterEv.class).setup().get();
        assertTrue("a device with Play Services", atomMethod.checkPlayServices(host));
    }

    @After
    public void tearDown() throws Exception {
        atomMethod.release();
        atomMethod.accountName = "";
        atomMethod.purchasedProducts.clear();
        tokenServer.shutdown();
    }

    @Test
    public void initConnectsToTheStoreAndTellsTheEngineBillingIsReady() {
        atomMethod.loRa();

        await(() -> engineGot("registerDestructorRecord"));
        assertTrue(atomMethod.initialized);
    }

    @Test
    public void registeredProductsAreKeptInTheirListsAndPersisted() throws Exception {
        init();
        atomMethod.checConceptCons("gem");
        atomMethod.checConceptCons("gem");
        atomMethod.devProtocol("sword");
        ShadowLooper.idleMainLooper();

        // the hidden suffix is "", which every id ends with: ids go to the second (subscription) list
        assertEquals(Collections.singletonList("gem"), atomMethod.subsProducts);
        assertEquals(Collections.singletonList("sword"), atomMethod.trackedItems);
        assertTrue(atomMethod.inAppProducts.isEmpty());
        android.content.SharedPreferences saved = host.getSharedPreferences("billing", Context.MODE_PRIVATE);
        assertEquals("[\"gem\"]", saved.getString("", null));
        assertEquals("[\"sword\"]", saved.getString("tracked_items", null));
    }

    @Test
    public void detailsQueryWithNothingToAskTellsTheEngineProductsAreReady() {
        init();
        atomMethod.faDocument();

        await(() -> engineGot("operationTagCo"));
        assertFalse(atomMethod.setupRequested);
    }

    @Test
    public void buyLaunchesTheFlowAndTheUnpaidStoreGivesTheEngineTheFailure() throws Exception {
        atomMethod.accountName = serviceAccount();
        init();
        TestStore.list("gem", "$1.99");
        atomMethod.checConceptCons("gem");
        ShadowLooper.idleMainLooper();

        assertTrue(atomMethod.reLoaderStack("gem", ""));

        await(() -> engineGot("recoCommunication 1"));
        assertEquals("the OAuth token was fetched first", 2, tokenServer.getRequestCount());
        assertFalse(engineGot("handlerRaise gem") || engineGot("inneGetterInt gem"));
        assertTrue(BillingManager.getPurchaseCache().isEmpty());
        assertEquals("", BillingManager.getCachedPurchase());
    }

    @Test
    public void restoreFindsNoPurchaseAndTellsTheEngine() {
        init();
        atomMethod.raiBe();

        await(() -> engineGot("ifHyFirmware -1"));
        assertTrue(atomMethod.restoredFromCache && atomMethod.productsLoaded);
        assertTrue(atomMethod.purchasedProducts.isEmpty());
    }

    @Test
    public void restoreHandsOnACachedReceiptStillInTimeAndHasAnExpiredOneChecked() throws Exception {
        atomMethod.accountName = serviceAccount();
        init();
        // the receipt's expiry sits under a hidden (here empty) key
        BillingManager.storePurchaseData(new JSONObject().put("productId", "gem")
                .put("", String.valueOf(System.currentTimeMillis() + 60_000)).toString());
        atomMethod.raiBe();
        await(() -> engineGot("inneGetterInt gem"));
        assertEquals(0, tokenServer.getRequestCount());

        ShadowAtomMethod.calls.clear();
        BillingManager.storePurchaseData(new JSONObject().put("productId", "gem").put("", "1").toString());
        atomMethod.raiBe();
        await(() -> engineGot("ifHyFirmware -1"));
        assertEquals("checked with a token", 2, tokenServer.getRequestCount());
        assertFalse(engineGot("inneGetterInt gem"));
    }

    @Test
    public void handedInPurchaseIsCheckedWithATokenAndNotDeliveredWhenTheCheckFails() throws Exception {
        atomMethod.accountName = serviceAccount();
        init();

        atomMethod.conceptQueueModifier(new JSONObject().put("productId", "gem").put("orderId", "GPA.1")
                .put("purchaseToken", "t1").toString(), "signature");

        // the verification service's address is not in the code, so the check fails after the token
        await(() -> engineGot("recoCommunication -1"));
        assertEquals(2, tokenServer.getRequestCount());
        assertFalse(engineGot("inneGetterInt gem") || engineGot("handlerRaise gem"));
    }

    @Test
    public void releaseEndsTheConnectionClearsTheListsAndLaterCallsAreRefused() {
        init();
        atomMethod.checConceptCons("gem");
        ShadowLooper.idleMainLooper();
        assertFalse(atomMethod.onActivityResult(1, 0, null));
        atomMethod.warmUp();
        atomMethod.clearCallbacks();

        atomMethod.release();

        assertNull(atomMethod.inAppProducts);
        assertNull(atomMethod.subsProducts);
        assertNull(atomMethod.trackedItems);
        assertFalse(atomMethod.initialized);
        assertFalse("no client is connected", atomMethod.billingClient.queryPurchases(host, (r, l) -> { }));
        atomMethod.checConceptCons("gem");
        atomMethod.faDocument();
        atomMethod.reLoaderStack("gem", "");
        atomMethod.raiBe();
        await(() -> engineGot("heCompilerSc -1") && engineGot("concurrentReco -1")
                && engineGot("recoCommunication -1") && engineGot("ifHyFirmware -1"));
    }

    private void init() {
        atomMethod.loRa();
        await(() -> atomMethod.initialized);
    }

    private static boolean engineGot(String call) {
        return new ArrayList<>(ShadowAtomMethod.calls).contains(call);
    }

    // Runs the main looper until the condition holds: answers also come from the engine's, token and HTTP threads.
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; engine got " + ShadowAtomMethod.calls, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // A service account whose token address is the local token server (answering twice: refresh, then a new token).
    private String serviceAccount() throws Exception {
        for (int i = 0; i < 2; i++) {
            tokenServer.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("{\"access_token\":\"access-" + i + "\",\"expires_in\":3600,\"token_type\":\"Bearer\"}"));
        }
        tokenServer.start();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String key = "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder(64, new byte[]{'\n'})
                .encodeToString(generator.generateKeyPair().getPrivate().getEncoded()) + "\n-----END PRIVATE KEY-----\n";
        return new JSONObject().put("type", "service_account").put("client_id", "1")
                .put("client_email", "billing@test.iam.gserviceaccount.com").put("private_key_id", "k1")
                .put("private_key", key).put("token_uri", tokenServer.url("/token").toString()).toString();
    }
}
