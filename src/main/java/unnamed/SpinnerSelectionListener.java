/*
 * Logs each spinner selection's item and position to standard output; a cleared selection does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener
    {
        private PaymentPage paymentPage;
        
        SpinnerSelectionListener(final PaymentPage paymentPage) {
            this.paymentPage = paymentPage;
        }
        
        @Override
        public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
            System.out.println("SELECTED : " + adapterView.getItemAtPosition(position) + " - " + position);
        }
        
        @Override
        public void onNothingSelected(final AdapterView<?> adapterView) {
        }
    }
