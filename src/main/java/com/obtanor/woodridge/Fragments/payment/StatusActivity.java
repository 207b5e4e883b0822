/*
 * Displays the transaction status text passed in the launching Intent's "transStatus" extra in a
 * single text view. It also offers a helper that shows a long toast.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.obtanor.woodridge.CommonActivity;
import com.obtanor.woodridge.R;

public class StatusActivity extends CommonActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_status);
		Intent i = getIntent();
		// Null when the extra is absent; TextView.setText then shows empty text rather than
		// failing.
		String transStatus = i.getStringExtra("transStatus");
		
		// update the text view
		TextView textView = (TextView)findViewById(R.id.textView1);
		textView.setText(transStatus);
	}
	
    public void showToast(String msg){
        // Prefixes the message with "Toast: " and shows it for the long duration.
        Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
    }
}
