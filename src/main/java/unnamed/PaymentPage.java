/*
 * Holds one transaction's merchant and payment parameters and runs one of two flows that end in
 * posting a signed form into a WebView. In the card flow, showCardPaymentScreen shows a form;
 * PayButtonClickListener validates and encrypts the card data and then calls
 * loadCardPaymentWebView. A "YES" directFundTransfer skips the form and posts at once. In the net
 * banking flow, loadNetBankingWebView posts directly and chooses its bank parameters from bankId
 * and discriminator. Both post paths URL-encode their fields, add an HMAC-SHA512 signature over
 * seven of them, set up the WebView with a JavaScript bridge named "HTMLOUT", and post to
 * AtomSocketFactory.baseUrl plus a fixed path. On any exception they finish the activity with
 * result code 1 and the message in a "status" extra. Fields are package-private so the listener
 * classes can read and write them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.util.EncodingUtils;

public final class PaymentPage {
    public WebView webView;
    String txnScAmount = "";
    String loginId = "";
    String password = "";
    String productId = "";
    String currency = "";
    String clientCode = "";
    String customerAccount = "";
    /**
     * Set only by the card constructor; it becomes the start of the mdd value in the card flow.
     */
    private String mddPrefix = "";
    String amount = "";
    String txnId = "";
    String txnDate = "";
    String bankId = "";
    String discriminator = "";
    /**
     * Written by PayButtonClickListener after encryption and read by loadCardPaymentWebView.
     */
    String encryptedCardData = "";
    String cardNumber = "";
    String cvv = "";
    String expiryYear = "";
    String expiryMonth = "";
    String cardHolderName = "";
    /**
     * "CC" or "DC" sets the form label and CVV length; in a direct fund transfer, this value is
     * sent as the mdd itself.
     */
    String cardType = "";
    String cardBrand = "";
    /**
     * Rebuilt and URL-encoded on each loadCardPaymentWebView call.
     */
    private String encodedMdd = "";
    String returnUrl = "";
    String customField1 = "";
    String customField2 = "";
    String customField3 = "";
    String customField4 = "";
    String customField9 = "";
    String spareField = "";
    String multiProduct = "";
    /**
     * Only the card constructor sets it; the net banking constructor leaves it empty, so
     * showCardPaymentScreen then shows the form.
     */
    String directFundTransfer = "";
    /**
     * Holds the last exception message, which is returned to the caller in the "status" extra.
     */
    String errorMessage = "";
    Activity activity;
    EditText cardNumberInput;
    EditText cardNameInput;
    EditText cvvInput;
    Spinner expiryYearSpinner;
    Spinner expiryMonthSpinner;
    /**
     * Key for the HMAC-SHA512 request signature.
     */
    String merchantKey = "";
    String secondaryKey = "";
    String[] optionValues;
    String[] optionLabels;
    /**
     * Spinner options for the expiry year; PayButtonClickListener indexes this array by spinner
     * position and parses the entry as an int.
     */
    String[] years = { "2016", "2017", "2018", "2019", "2020", "2021", "2022", "2023", "2024", "2025", "2026", "2027",
            "2028", "2029", "2030", "2031", "2032", "2033", "2034", "2035", "2036", "2037", "2038", "2039", "2040",
            "2041", "2042", "2043", "2044", "2045", "2046", "2047", "2048", "2049", "2050" };
    /**
     * Two-digit strings, so they go straight into the encrypted card string and still parse to
     * 1..12 for the expiry check.
     */
    String[] months = { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12" };
    
    /**
     * Net banking constructor: it sets bankId and discriminator, and leaves cardType, cardBrand,
     * mddPrefix and directFundTransfer empty.
     */
    public PaymentPage(final Activity activity, final String amount, final String txnId, final String txnDate, final String bankId, final String discriminator, final String spareField, final String txnScAmount, final String loginId, final String password, final String productId, final String currency, final String clientCode, final String customerAccount, final String returnUrl, final String customField1, final String customField2, final String customField3, final String customField4, final String customField9, final String multiProduct, final String merchantKey, final String secondaryKey) {
        new SpinnerSelectionListener(this);
        this.activity = activity;
        this.txnScAmount = txnScAmount;
        this.loginId = loginId;
        this.password = password;
        this.productId = productId;
        this.currency = currency;
        this.clientCode = clientCode;
        this.customerAccount = customerAccount;
        this.amount = amount;
        this.txnId = txnId;
        this.txnDate = txnDate;
        this.bankId = bankId;
        this.discriminator = discriminator;
        this.returnUrl = returnUrl;
        this.customField1 = customField1;
        this.customField2 = customField2;
        this.customField3 = customField3;
        this.customField4 = customField4;
        this.customField9 = customField9;
        this.multiProduct = multiProduct;
        this.merchantKey = merchantKey;
        this.secondaryKey = secondaryKey;
    }
    
    /**
     * Card constructor: it sets cardType, cardBrand, mddPrefix and directFundTransfer, and leaves
     * bankId and discriminator empty; directFundTransfer must not be null, because
     * showCardPaymentScreen calls equalsIgnoreCase on it.
     */
    public PaymentPage(final Activity activity, final String amount, final String txnId, final String txnDate, final String cardType, final String cardBrand, final String spareField, final String txnScAmount, final String loginId, final String password, final String productId, final String currency, final String clientCode, final String customerAccount, final String mddPrefix, final String returnUrl, final String customField1, final String customField2, final String customField3, final String customField4, final String customField9, final String multiProduct, final String directFundTransfer, final String merchantKey, final String secondaryKey) {
        new SpinnerSelectionListener(this);
        this.activity = activity;
        this.txnScAmount = txnScAmount;
        this.loginId = loginId;
        this.password = password;
        this.productId = productId;
        this.currency = currency;
        this.clientCode = clientCode;
        this.customerAccount = customerAccount;
        this.mddPrefix = mddPrefix;
        this.amount = amount;
        this.txnId = txnId;
        this.txnDate = txnDate;
        this.cardType = cardType;
        this.cardBrand = cardBrand;
        this.returnUrl = returnUrl;
        this.customField1 = customField1;
        this.customField2 = customField2;
        this.customField3 = customField3;
        this.customField4 = customField4;
        this.customField9 = customField9;
        this.multiProduct = multiProduct;
        this.directFundTransfer = directFundTransfer;
        this.merchantKey = merchantKey;
        this.secondaryKey = secondaryKey;
    }
    
    // Luhn checksum over the card number digits
    public static boolean isValidLuhn(String cardNo){
        try { 
            int l=cardNo.length();
            String[] digits=new String[l];
            // Splits the number into one-character strings so that each can be parsed on its own.
            for(int i=0;i<cardNo.length();i++)
            {
                    digits[i]=""+cardNo.charAt(i);
            }

            int sum=0;
            // Walks from the rightmost digit in steps of two, adding digit i as it is and digit
            // i-1 doubled. "18" gives 8 + 2 = 10, which is valid; "79" gives 9 + (14 becomes
            // 1+4=5) = 14, which is not. With an odd length, the last step lands on i = 0, which
            // is added undoubled.
            for(int i=l-1;i>=0; i-=2)
            {
              if(i>0){
                    int doubled=Integer.valueOf(digits[i-1])*2;
                    if(doubled>9)
                    {
                          // A doubled digit is 10..18, so its first and second characters are
                          // summed, e.g. 14 becomes 1 + 4 = 5.
                          String bb=String.valueOf(doubled);
                          int b=Integer.valueOf(bb.substring(0, 1));
                          doubled=Integer.valueOf(bb.substring(1))+b;
                    }
                    sum+=Integer.valueOf(digits[i])+doubled;
              }
              else{           
                    sum+=Integer.valueOf(digits[0]);
              }
            }

            // An empty string never enters the loop and so returns true; PayButtonClickListener
            // rejects empty numbers before calling this.
            return sum % 10 == 0;
        } 
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        
    }
    
    
    /**
     * Returns true for null, whitespace only, or, after trimming, "NULL" in any case or the
     * literal "%20"; loadNetBankingWebView uses it to choose its bank parameters.
     */
    public static boolean isBlank(final String value) {
        if (value == null) {
            return true;
        }
        if (value.trim().length() == 0) {
            return true;
        }
        if (value.trim().equalsIgnoreCase("NULL")) {
            return true;
        }
        if (value.trim().isEmpty()) {
            return true;
        }
        if (value.trim().equalsIgnoreCase("%20")) {
            return true;
        }
        return false;
    }
    
    /**
     * Joins the first seven values with no separator, computes HMAC-SHA512 over the UTF-8 bytes
     * using s as the key, and returns 128 lowercase hex characters. Fewer than seven values throws
     * from the loop, outside the try; a failure inside the try returns null.
     */
    public static String computeHmacSha512Signature(final String s, final String... array) {
        final StringBuilder sb = new StringBuilder();
        // Both callers pass exactly seven values after the key: loginId, password, transaction
        // type, productId, txnId, amount and currency, in that order.
        for (int i = 0; i < 7; ++i) {
            sb.append(array[i]);
        }
        String lowerCase = null;
        try {
            final String s2 = sb.toString();
            final Key secretKeySpec = new SecretKeySpec(s.getBytes("UTF-8"), "HMACSHA512");
            final Mac instance = Mac.getInstance(secretKeySpec.getAlgorithm());
            instance.init(secretKeySpec);
            lowerCase = toHex(instance.doFinal(s2.getBytes("UTF-8")));
        }
        catch (Exception ex) {
            System.out.println("[getEncodedValueWithSha2]Unable to encocd value");
            ex.printStackTrace();
        }
        return lowerCase;
    }
    
    private static String toHex(final byte[] array) {
        final StringBuilder sb = new StringBuilder(array.length * 2);
        for (int i = 0; i < array.length; ++i) {
            // The mask turns a signed byte into 0..255, e.g. -1 becomes 255, which is "ff".
            final int n = array[i] & 0xFF;
            // Values below 16 get a leading zero, so each byte takes exactly two characters, e.g.
            // 10 becomes "0a".
            if (n < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(n));
        }
        return sb.toString();
    }
    
    private static String enc(final String value) throws UnsupportedEncodingException {
        // Encodes as UTF-8 form data, so a space becomes "+"; a null value is returned as null,
        // and string concatenation then writes it as the text null.
        return value == null ? null : URLEncoder.encode(value, "UTF-8");
    }
    
    
    public final void showCardPaymentScreen() {
    	
    	// A direct fund transfer has no card form: it posts at once, sending cardType as the mdd.
    	if(directFundTransfer.equalsIgnoreCase("YES")){
    		loadCardPaymentWebView();
    		return;
    	}
    		
        // Views and resources are found by name at run time, so each named layout, id and drawable
        // must exist in the app package.
        activity.setContentView( activity.getResources().getIdentifier("layout_card_payment_screen", "layout", activity.getPackageName()));
        final TextView tv_payAmount = (TextView) this.activity.findViewById( activity.getResources().getIdentifier("payAmount", "id", activity.getPackageName()));
        tv_payAmount.setText( this.amount );
        final ImageView iv_atomlogo = (ImageView) this.activity.findViewById(  activity.getResources().getIdentifier("img_lib_atomlogo", "id", activity.getPackageName()) );
        iv_atomlogo.setBackgroundResource(activity.getResources().getIdentifier("atomlogo","drawable",activity.getPackageName()));
        final ImageView imgCardType = (ImageView) this.activity.findViewById( activity.getResources().getIdentifier("img_cardType", "id", activity.getPackageName()));
        final TextView tvCardType = (TextView) this.activity.findViewById( activity.getResources().getIdentifier("tv_Card_Details_Label", "id", activity.getPackageName()));
        this.cardNameInput = (EditText) this.activity.findViewById( activity.getResources().getIdentifier("et_Card_Name", "id", activity.getPackageName()));
        this.cardNumberInput = (EditText) this.activity.findViewById( activity.getResources().getIdentifier("et_Card_No", "id", activity.getPackageName()));
                this.cardNumberInput.addTextChangedListener(new CardNumberWatcher(this));
        
                // An unknown or empty brand sets no icon.
                if (this.cardBrand != null && !this.cardBrand.equalsIgnoreCase("") && this.cardBrand.equalsIgnoreCase("VISA")) {
                    imgCardType.setBackgroundResource( activity.getResources().getIdentifier("atom_lib_visa", "drawable", activity.getPackageName()));
                }
                else if (this.cardBrand != null && !this.cardBrand.equalsIgnoreCase("") && this.cardBrand.equalsIgnoreCase("MASTER")) {
                    imgCardType.setBackgroundResource( activity.getResources().getIdentifier("atom_lib_master", "drawable", activity.getPackageName()));
                }
                else if (this.cardBrand != null && !this.cardBrand.equalsIgnoreCase("") && this.cardBrand.equalsIgnoreCase("MAESTRO")) {
                    imgCardType.setBackgroundResource( activity.getResources().getIdentifier("atom_lib_maestro", "drawable", activity.getPackageName()));
                }
        
                this.cvvInput = (EditText) this.activity.findViewById( activity.getResources().getIdentifier("et_CVV", "id", activity.getPackageName()));
        
                expiryYearSpinner = (Spinner) this.activity.findViewById( activity.getResources().getIdentifier("sp_Exp_Year", "id", activity.getPackageName()));
                // Built from the same years and months arrays that PayButtonClickListener indexes
                // by spinner position; if the two drift apart, the wrong expiry is chosen.
                expiryYearSpinner.setAdapter(new CustomSpinnerAdapter(this,this.activity,  activity.getResources().getIdentifier("custom_spinner", "layout", activity.getPackageName()),  years));
        
                expiryMonthSpinner = (Spinner) this.activity.findViewById( activity.getResources().getIdentifier("sp_Exp_Month", "id", activity.getPackageName()));
                expiryMonthSpinner.setAdapter(new CustomSpinnerAdapter(this,this.activity, activity.getResources().getIdentifier("custom_spinner", "layout", activity.getPackageName()), months));
        
                // CC allows up to 4 CVV characters and DC up to 3; any other type leaves the label
                // unchanged and the length unlimited.
                if (this.cardType.equalsIgnoreCase("CC")) {
                    tvCardType.setText("CREDIT CARD");
                    final InputFilter[] FilterArray = { new InputFilter.LengthFilter(4) };
                    this.cvvInput.setFilters(FilterArray);
                }
                else if (this.cardType.equalsIgnoreCase("DC")) {
                    tvCardType.setText("DEBIT CARD");
                    final InputFilter[] FilterArray = { new InputFilter.LengthFilter(3) };
                    this.cvvInput.setFilters(FilterArray);
                }
        
                final Button payNow = (Button) this.activity.findViewById( activity.getResources().getIdentifier("btn_CardPayment_Now", "id", activity.getPackageName()));
                final Button cancel = (Button) this.activity.findViewById( activity.getResources().getIdentifier("btn_CardPayment_Cancel", "id", activity.getPackageName()));
        
                // The pay listener reads the input and spinner fields assigned above, so those
                // assignments must come before any click.
                payNow.setOnClickListener(new PayButtonClickListener(this));        
                cancel.setOnClickListener(new CancelButtonClickListener(this));
    }
    
    /**
     * Reached directly for a direct fund transfer, or from PayButtonClickListener after the card
     * data is encrypted.
     */
    public final void loadCardPaymentWebView() {
        String transactionType = "";
        try {
            if(directFundTransfer.equalsIgnoreCase("YES")){
            	encodedMdd = this.cardType;
            	transactionType = "NBFundTransfer";
            }
            else{
            	// Example: prefix "P", type CC and brand B give
            	// "P|carddata=<encrypted>|cardhname=<name>|cardtype=CC|card=B".
            	encodedMdd = this.mddPrefix + "|carddata=" + this.encryptedCardData + "|cardhname=" + this.cardHolderName + "|cardtype=" + this.cardType + "|card=" + this.cardBrand;
            	transactionType = "CCFundTransfer";
            }
			// Encoded once here, so the body appends encodedMdd without passing it through enc()
			// again.
			encodedMdd = URLEncoder.encode(encodedMdd, "UTF-8");
			
            // The transaction type is one of the signed values, so the signature differs between
            // the direct transfer and card branches.
            final String encryptedPassword = computeHmacSha512Signature(this.merchantKey, this.loginId, this.password, transactionType, this.productId, this.txnId, this.amount, this.currency);
            // Form body posted to the payment endpoint
            String url = ("login=" + enc(this.loginId)+"&pass="+enc(this.password)+"&ttype="+transactionType+"&prodid="+enc(this.productId)+"&amt="+enc(this.amount)+"&txncurr="+enc(this.currency)+"&txnscamt="+enc(this.txnScAmount)+
                    "&clientcode="+enc(this.clientCode)+"&txnid="+enc(this.txnId)+"&date="+enc(this.txnDate)+"&custacc="+enc(this.customerAccount)+"&ru="+enc(this.returnUrl)+"&mdd="+this.encodedMdd+"&signature="+encryptedPassword);
            
            // Each optional field is added only when it is non-null and non-empty; the same rule
            // holds for udf2, udf3, udf4, udf9 and mprod below.
            if(this.customField1 != null && !this.customField1.equalsIgnoreCase("")){
                url += ("&udf1="+enc(this.customField1));
            }
            if(this.customField2 != null && !this.customField2.equalsIgnoreCase("")){
                url += ("&udf2="+enc(this.customField2));
            }
            if(this.customField3 != null && !this.customField3.equalsIgnoreCase("")){
                url += ("&udf3="+enc(this.customField3));
            }
            if(this.customField4 != null && !this.customField4.equalsIgnoreCase("")){
                url += ("&udf4="+enc(this.customField4));
            }
            if(this.customField9 != null && !this.customField9.equalsIgnoreCase("")){
                url += ("&udf9="+enc(this.customField9));
            }
            
            if(this.multiProduct != null && !this.multiProduct.equalsIgnoreCase(""))
            {
                url += ("&mprod="+enc(this.multiProduct));
            }
            
            // Replaces the card form with the web view layout, so the form's views are no longer
            // on screen after this.
            this.activity.setContentView( activity.getResources().getIdentifier("nb_webview_screen", "layout", activity.getPackageName()));
            this.webView = (WebView) this.activity.findViewById( activity.getResources().getIdentifier("wv_nb_screen", "id", activity.getPackageName()));
            this.webView.setWebViewClient(new PaymentWebViewClient(this,(byte)0));
            this.webView.getSettings().setLoadsImagesAutomatically(true);
            this.webView.requestFocusFromTouch();
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            this.webView.getSettings().supportZoom();
            this.webView.getSettings().setSupportMultipleWindows(true);
            this.webView.setWebChromeClient(new WebChromeClientImpl(this));
                        // Scripts on the loaded page can call the methods that PaymentJsInterface
                        // exposes, under the name "HTMLOUT".
                        this.webView.addJavascriptInterface(new PaymentJsInterface(this,activity), "HTMLOUT");  
                 
            this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // Sends the body as a UTF-8 POST rather than a query string; EncodingUtils comes from
            // the Apache HTTP library.
            this.webView.postUrl((AtomSocketFactory.baseUrl + "paynetz/epi/fts?"),EncodingUtils.getBytes(url, "UTF-8"));
            System.out.println("Load::"+(AtomSocketFactory.baseUrl + "paynetz/epi/fts?") );
        }
        catch (Exception e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
            // Any failure above ends the activity with result code 1 and the exception message in
            // the "status" extra, which is null if the exception had no message.
            final Intent inner = new Intent();
            inner.putExtra("status", this.errorMessage);

            activity.setResult(1, inner);
            activity.finish();
            activity.finishActivity(0);
        }
        
    }
    
    public final void loadNetBankingWebView() {
    	// Skips the post if the activity is already closing.
    	if(activity.isFinishing())
        	return;
    
    	try {
    		
    		System.out.println("Bankid :"+bankId);
    		System.out.println("discriminator ::"+discriminator);
    			
    		System.out.println("isEmptyNull  ::"+isBlank(this.bankId));
    		System.out.println("isEmptyNull  ::"+isBlank(this.discriminator));
    		String url1 ;
    		// The transaction type is fixed to NBFundTransfer for this flow.
    		final String encryptedPassword = computeHmacSha512Signature(this.merchantKey, this.loginId, this.password, "NBFundTransfer", this.productId, this.txnId, this.amount, this.currency);
    		// Three cases: discriminator "All" sends neither bankid nor mdd; otherwise a blank
    		// bankId sends mdd set to the discriminator; otherwise bankid is sent with mdd "NB".
    		// For example, discriminator "X" with a blank bankId gives "&mdd=X".
    		if(!isBlank(this.discriminator) && this.discriminator.equalsIgnoreCase("All")){
    			System.out.println("With All Payment");
    			url1 = ("login=" + enc(this.loginId)+"&pass="+enc(this.password)+"&ttype=NBFundTransfer&prodid="+enc(this.productId)+"&amt="+enc(this.amount)+"&txncurr="+enc(this.currency)+
    					"&txnscamt="+enc(this.txnScAmount)+"&clientcode="+enc(this.clientCode)+"&txnid="+enc(this.txnId)+"&date="+enc(this.txnDate)+"&custacc="+enc(this.customerAccount)+"&ru="+enc(this.returnUrl)+"&signature="+encryptedPassword);
    		}
                else if(isBlank(this.bankId) ){
    			System.out.println("With out Bank id");
    			url1 = ("login=" + enc(this.loginId)+"&pass="+enc(this.password)+"&ttype=NBFundTransfer&prodid="+enc(this.productId)+"&amt="+enc(this.amount)+"&txncurr="+enc(this.currency)+
    					"&txnscamt="+enc(this.txnScAmount)+"&clientcode="+enc(this.clientCode)+"&txnid="+enc(this.txnId)+"&date="+enc(this.txnDate)+"&custacc="+enc(this.customerAccount)+"&ru="+enc(this.returnUrl)+"&mdd="+enc(discriminator)+"&signature="+encryptedPassword);
    		}
    		else{
    			System.out.println("With bank id....");
        		url1 = ("login=" + enc(this.loginId)+"&pass="+enc(this.password)+"&ttype=NBFundTransfer&prodid="+enc(this.productId)+"&amt="+enc(this.amount)+"&txncurr="+enc(this.currency)+
        				"&txnscamt="+enc(this.txnScAmount)+"&clientcode="+enc(this.clientCode)+"&txnid="+enc(this.txnId)+"&date="+enc(this.txnDate)+"&custacc="+enc(this.customerAccount)+"&ru="+enc(this.returnUrl)+"&bankid="+enc(this.bankId)+"&mdd=NB&signature="+encryptedPassword);	
    		}
    		
    		if(this.customField1 != null && !this.customField1.equalsIgnoreCase("")){
    			url1 += ("&udf1="+enc(this.customField1));
    		}
    		if(this.customField2 != null && !this.customField2.equalsIgnoreCase("")){
    			url1 += ("&udf2="+enc(this.customField2));
    		}
    		if(this.customField3 != null && !this.customField3.equalsIgnoreCase("")){
    			url1 += ("&udf3="+enc(this.customField3));
    		}
    		if(this.customField4 != null && !this.customField4.equalsIgnoreCase("")){
    			url1 += ("&udf4="+enc(this.customField4));
    		}
    		if(this.customField9 != null && !this.customField9.equalsIgnoreCase("")){
    			url1 += ("&udf9="+enc(this.customField9));
    		}

    		if(this.multiProduct != null && !multiProduct.equalsIgnoreCase("")){
    			url1 += ("&mprod="+enc(multiProduct));
    		}
    		
    		// Same web view setup and post target as loadCardPaymentWebView.
    		this.activity.setContentView( activity.getResources().getIdentifier("nb_webview_screen", "layout", activity.getPackageName()));
    		this.webView = (WebView) this.activity.findViewById( activity.getResources().getIdentifier("wv_nb_screen", "id", activity.getPackageName()));
    		this.webView.setWebViewClient(new PaymentWebViewClient(this,(byte)0));
    		this.webView.getSettings().setLoadsImagesAutomatically(true);
    		this.webView.requestFocusFromTouch();
    		this.webView.getSettings().setJavaScriptEnabled(true);
    		this.webView.getSettings().setDomStorageEnabled(true);
    		this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    		this.webView.getSettings().supportZoom();
    		this.webView.getSettings().setSupportMultipleWindows(true);
    		this.webView.setWebChromeClient(new WebChromeClientImpl(this));
    		this.webView.addJavascriptInterface(new PaymentJsInterface(this,activity), "HTMLOUT");

    		this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    		this.webView.postUrl((AtomSocketFactory.baseUrl + "paynetz/epi/fts?"), EncodingUtils.getBytes(url1, "UTF-8"));
    		System.out.println("Load::"+(AtomSocketFactory.baseUrl + "paynetz/epi/fts?") );

    	}
    	catch (Exception e) {
    		e.printStackTrace();
    		errorMessage = e.getMessage();
    		final Intent inner = new Intent();
    		inner.putExtra("status", this.errorMessage);
    		
    		activity.setResult(1, inner);
    		activity.finish();
    		activity.finishActivity(0);
    	}
        
    }

}
