/*
 * Drives a logged-in agent through the cash screens of MainActivity under Robolectric, against a
 * StubServer whose wallets it reads to check each transfer. Before every test a new server is
 * started and agent 9790000001 is registered and logged in with PIN 1234. After every test the
 * server stops, so each test starts from the same balances. Screen steps go through drawer,
 * awaitScreen, type, tap and submit, which all act on the fragment currently in the container. The
 * receive tests first create a pending transfer with sendOverTheCounter, which calls the server's
 * HTTPS API directly as a point of sale would.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;
import com.talvemex.telenor.mfs.ui.fragment.cash.CashInFragment;
import com.talvemex.telenor.mfs.ui.fragment.cash.CashOutFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.ReceiveCustomerMoneyFragment;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** Issue 15: cash in, cash out and receive customer money, from a logged-in agent. */
@RunWith(RobolectricTestRunner.class)
public class CashJobsTest {
	/**
	 * Both numbers are kept in ten-digit form; the cash-in screen also accepts a number with a
	 * leading 0, which is how cashInMovesAgentMoneyToTheCustomer types it.
	 */
	private static final String AGENT = "9790000001", CUSTOMER = "9790000004";

	/**
	 * Indexed by digit value, so DIALPAD[7] is the id of the 7 key; receive maps each character of
	 * a secret to its key through this array.
	 */
	private static final int[] DIALPAD = {R.id.dialpad_0, R.id.dialpad_1, R.id.dialpad_2, R.id.dialpad_3,
			R.id.dialpad_4, R.id.dialpad_5, R.id.dialpad_6, R.id.dialpad_7, R.id.dialpad_8, R.id.dialpad_9};

	private StubServer server;
	private MainActivity activity;

	/**
	 * Runs before each test, so every test begins on the agent's home with a newly started server
	 * and starting balances.
	 */
	@Before
	public void logInAsAgent() throws Exception {
		server = AppHost.startServer();
		activity = AppHost.launch();
		AppHost.register(activity, server, AGENT);
		AppHost.login(activity, "1234");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void cashInMovesAgentMoneyToTheCustomer() {
		drawer(R.id.nav_cash_in);
		awaitScreen(CashInFragment.class);
		// The leading 0 gives the eleven-digit form. The result screen echoes the number as typed,
		// while the success message shows the ten-digit form.
		type(R.id.input_customer_msisdn, "0" + CUSTOMER);
		type(R.id.input_amount, "5000");
		View result = submit();

		assertTrue(text(result, R.id.txt_txn_id).matches("\\d+"));
		assertEquals("0" + CUSTOMER, text(result, R.id.txt_customer_msisdn));
		assertEquals("5,000.00 MMK", text(result, R.id.txt_amount));
		assertEquals("Cash in of 5000.00 to " + CUSTOMER + " done.", text(result, R.id.sccess_message));
		// The agent starts at 500000 and the customer at 20000, so a 5000 cash in leaves 495000
		// and 25000.
		assertEquals(495000, server.wallet(AGENT), 0);
		assertEquals(25000, server.wallet(CUSTOMER), 0);
	}

	@Test
	public void cashOutMovesCustomerMoneyToTheAgent() {
		drawer(R.id.nav_cash_out);
		awaitScreen(CashOutFragment.class);
		type(R.id.input_customer_msisdn, CUSTOMER);
		type(R.id.input_amount, "2000");
		View result = submit();

		assertTrue(text(result, R.id.txt_txn_id).matches("\\d+"));
		assertEquals("Cash out of 2000.00 from " + CUSTOMER + " done.", text(result, R.id.success_message));
		// Cash out runs the other way: 500000 + 2000 = 502000 for the agent, and 20000 - 2000 =
		// 18000 for the customer.
		assertEquals(502000, server.wallet(AGENT), 0);
		assertEquals(18000, server.wallet(CUSTOMER), 0);
	}

	@Test
	public void cashInRefusesMalformedNumbersAndAmountsBeforeAnyRequest() {
		drawer(R.id.nav_cash_in);
		View screen = awaitScreen(CashInFragment.class);
		EditText msisdn = screen.findViewById(R.id.input_customer_msisdn);
		EditText amount = screen.findViewById(R.id.input_amount);
		type(R.id.input_amount, "5000");
		// Each number here must be refused on the field: nine digits, a 98 prefix, eleven digits
		// starting with 1, and twelve digits with a leading 0.
		for (String bad : new String[] {"979000000", "9890000004", "19790000004", "097900000045"}) {
			msisdn.setText(bad);
			tap(R.id.btn_ok);
			assertEquals(bad, "Invalid mobile number", String.valueOf(msisdn.getError()));
		}
		msisdn.setText(CUSTOMER);
		// The error left by the last bad number is cleared, so the assertNull below shows that the
		// valid number raises no error rather than passing or failing on an old one.
		msisdn.setError(null);
		amount.setText("12.5");
		tap(R.id.btn_ok);
		assertNull(msisdn.getError());
		assertEquals("Enter digits only", String.valueOf(amount.getError()));
		// The agent still holds the starting 500000, so none of the refused inputs led to a
		// transfer.
		assertEquals(500000, server.wallet(AGENT), 0);
	}

	@Test
	public void receiveCustomerMoneySettlesAnOverTheCounterTransfer() throws Exception {
		// The point of sale sends 7000 to the customer with secret 123456. The agent then settles
		// it and receives the 7000: 500000 + 7000 = 507000.
		String transactionId = sendOverTheCounter(7000, "123456");
		View result = receive(transactionId, "123456");

		assertTrue(text(result, R.id.txt_txn_id).matches("\\d+"));
		assertEquals("Received 7000.00 of transaction " + transactionId + ".", text(result, R.id.transaction_status_message));
		assertEquals(507000, server.wallet(AGENT), 0);
	}

	@Test
	public void receiveCustomerMoneyRefusesAWrongSecretCode() throws Exception {
		String transactionId = sendOverTheCounter(7000, "123456");
		// A wrong secret still yields a result step with a numeric transaction id, but the agent's
		// balance stays at 500000.
		View result = receive(transactionId, "654321");

		assertEquals("Failed", text(result, R.id.transaction_status_title));
		assertEquals("The transaction failed.", text(result, R.id.transaction_status_message));
		assertTrue(text(result, R.id.txt_txn_id).matches("\\d+"));
		assertEquals(500000, server.wallet(AGENT), 0);
	}

	/** Opens "receive money", types the id, taps the secret on the PIN pad and continues. */
	private View receive(String transactionId, String secret) {
		// awaitScreen waits only for the fragment to be resumed. The extra wait for dialpad_1
		// makes sure the PIN pad keys exist before the taps below look them up.
		drawer(R.id.nav_receive_money_customer);
		View screen = awaitScreen(ReceiveCustomerMoneyFragment.class);
		AppHost.waitFor(() -> screen.findViewById(R.id.dialpad_1) != null);
		type(R.id.input_transaction_id, transactionId);
		// digit - '0' turns a character into its index, so '4' gives DIALPAD[4]. The secret must
		// be digits only, or the index falls outside the array.
		for (char digit : secret.toCharArray()) {
			tap(DIALPAD[digit - '0']);
		}
		return submit();
	}

	/**
	 * Makes the pending transfer the way a point of sale does, straight through the server's API:
	 * registers a device for 9790000002, logs in with PIN 2468 and sends money over the counter.
	 */
	private String sendOverTheCounter(int amount, String secret) throws Exception {
		// Each step's reply feeds the next: the OTP comes from the SMS the server recorded, the
		// login needs a security counter and returns the access token, and the transfer needs a
		// counter and that token.
		String device = "pos-device", pos = "9790000002";
		call("GET", "generate-otp?msisdn=" + pos, device, null, null, null);
		// Removes every non-digit from the SMS text and keeps the digits as the OTP.
		String otp = server.lastSms(pos).replaceAll("\\D", "");
		call("POST", "confirm-otp", device, null, null, "msisdn=" + pos + "&otp=" + otp);
		// The PIN is sent as encrypt(PIN followed by the counter), so with a counter of 17 the
		// plaintext would be "246817".
		String counter = counter(device);
		String login = call("POST", "login", device, counter, null,
				"msisdn=" + pos + "&password=" + encrypt("2468" + counter));
		String token = new JsonParser().parse(login).getAsJsonObject().getAsJsonObject("responseMap")
				.get("accessToken").getAsString();
		// A new counter is fetched for the transfer instead of reusing the one sent with the
		// login.
		String sent = call("POST", "send-money-otc", device, counter(device), token, "senderMsisdn=" + pos
				+ "&receiverMsisdn=" + CUSTOMER + "&amount=" + amount + "&secretCode=" + encrypt(secret));
		return new JsonParser().parse(sent).getAsJsonObject().getAsJsonObject("responseMap")
				.get("transactionId").getAsString();
	}

	private String counter(String device) throws Exception {
		// Asks the security-token endpoint for this device id and returns
		// responseMap.securityCounter as a string.
		JsonObject reply = new JsonParser().parse(call("GET", "security-token", device, null, null, null)).getAsJsonObject();
		return reply.getAsJsonObject("responseMap").get("securityCounter").getAsString();
	}

	private String call(String method, String endpoint, String device, String counter, String token, String form)
			throws Exception {
		// Sends one request to the stub server and returns its JSON reply as reserialised by Gson.
		// Any status other than 200 fails the test, with the endpoint name as the message.
		HttpsURLConnection http = (HttpsURLConnection) new URL(server.baseUrl() + endpoint).openConnection();
		// The trust store holds only the certificate in endpoint.cer, so the TLS handshake
		// validates the server against that certificate alone. The store is rebuilt on every call.
		KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
		trust.load(null);
		try (InputStream cer = Files.newInputStream(Paths.get("src/main/assets/endpoint.cer"))) {
			trust.setCertificateEntry("server", CertificateFactory.getInstance("X.509").generateCertificate(cer));
		}
		TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trustManagers.init(trust);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(null, trustManagers.getTrustManagers(), null);
		http.setSSLSocketFactory(tls.getSocketFactory());
		http.setRequestMethod(method);
		http.setRequestProperty("deviceId", device);
		// The counter and token headers are sent only when given; generate-otp, confirm-otp and
		// security-token are called without them.
		if (counter != null)
			http.setRequestProperty("securityCounter", counter);
		if (token != null)
			http.setRequestProperty("accessToken", token);
		// A null form means no body. Otherwise the form is written as URL-encoded UTF-8, so each
		// value must already be encoded, as encrypt's output is.
		if (form != null) {
			http.setDoOutput(true);
			http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = http.getOutputStream()) {
				out.write(form.getBytes(StandardCharsets.UTF_8));
			}
		}
		assertEquals(endpoint, 200, http.getResponseCode());
		try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
			// Parsing and then calling toString hands the caller compact JSON, whatever spacing
			// the server used.
			return new JsonParser().parse(in).toString();
		}
	}

	/**
	 * RSA-encrypts the text with the public key in encryption.der, Base64-encodes the cipher text
	 * and URL-encodes the result, since Base64 can contain '+', '/' and '=' that would break a
	 * form body. The key file is read on every call.
	 */
	private static String encrypt(String plain) throws Exception {
		byte[] key = Files.readAllBytes(Paths.get("src/main/assets/encryption.der"));
		Cipher rsa = Cipher.getInstance("RSA");
		rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key)));
		String base64 = Base64.getEncoder().encodeToString(rsa.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
		return URLEncoder.encode(base64, "UTF-8");
	}

	/** Chooses a drawer item as a tap on it does. */
	private void drawer(int itemId) {
		NavigationView navigation = (NavigationView) activity.findViewById(R.id.navigation_drawer);
		navigation.getMenu().performIdentifierAction(itemId, 0);
	}

	private Fragment current() {
		// The fragment in the container counts as the current screen; awaitScreen, type, tap and
		// submit all act on it.
		return activity.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	private View awaitScreen(Class<? extends Fragment> screen) {
		// Both conditions are needed: a fragment of the right class that is not yet resumed may
		// not have the view that the field lookups after this rely on.
		AppHost.waitFor(() -> screen.isInstance(current()) && current().isResumed());
		return current().getView();
	}

	private void type(int fieldId, String text) {
		((EditText) current().getView().findViewById(fieldId)).setText(text);
	}

	/** A tap; the looper then runs so the debounced buttons take the next tap. */
	private void tap(int id) {
		current().getView().findViewById(id).performClick();
		// Idling the main looper runs the work the click queued before the test takes its next
		// step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps continue and waits for the wizard's result step (its button bar hides). */
	private View submit() {
		// The view is taken before the tap, so both the wait and the returned view refer to the
		// screen on which continue was tapped, which also shows the result step.
		View screen = current().getView();
		tap(R.id.btn_ok);
		AppHost.waitFor(() -> screen.findViewById(R.id.button_bar).getVisibility() == View.GONE);
		return screen;
	}

	private static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
