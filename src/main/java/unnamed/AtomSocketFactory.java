/*
 * Supplies a shared base address that PaymentPage joins with an endpoint path to post its forms,
 * plus a helper that shows a modal processing dialog. The class also extends SSLSocketFactory, and
 * each of its createSocket overloads passes the socket it gets through enableSupportedProtocols
 * before returning it. A static initializer constructs a SocketFactoryInitializer once, when the
 * class is first used.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class AtomSocketFactory extends SSLSocketFactory
{
    /**
     * Public and mutable, so changing it changes where both the card and net banking flows in
     * PaymentPage post, because each appends "paynetz/epi/fts?" to it.
     */
    public static String baseUrl = "https://payment.atomtech.in/";
    public static boolean processingShown;
    /**
     * Holds only the most recent dialog; each showProcessingDialog call replaces the reference
     * without dismissing any dialog shown before.
     */
    public static Dialog processingDialog;
    
    static {
        // Runs once, on first use of the class; the constructed instance is not kept.
        new SocketFactoryInitializer();
    }
    
    public static void showProcessingDialog(final Context context) {
        processingDialog = new Dialog(context);
    	processingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	processingDialog.setContentView(context.getResources().getIdentifier("processing","layout",context.getPackageName()));
    	ImageView iv_Process = (ImageView) processingDialog.findViewById(context.getResources().getIdentifier("progress_img", "id",context.getPackageName()));
    	iv_Process.setBackgroundResource(context.getResources().getIdentifier("process","drawable",context.getPackageName()));
    	// The dialog cannot be closed by a touch outside it, so the caller has to dismiss
    	// processingDialog itself.
    	processingDialog.setCanceledOnTouchOutside(false);
    	processingDialog.show();
    }
    
    @Override
    public String[] getDefaultCipherSuites() {
        return ((SSLSocketFactory) null).getDefaultCipherSuites();
    }
    
    @Override
    public String[] getSupportedCipherSuites() {
        return ((SSLSocketFactory) null).getSupportedCipherSuites();
    }
    
    @Override
    public Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose) throws IOException {
        return enableSupportedProtocols(((SSLSocketFactory) null).createSocket(socket, host, port, autoClose));
    }  
    
    /**
     * Enables every protocol the socket reports as supported rather than its default enabled set;
     * null and non-SSL sockets are returned unchanged.
     */
    private static Socket enableSupportedProtocols(final Socket socket) {
        if (socket != null && socket instanceof SSLSocket) {
            ((SSLSocket)socket).setEnabledProtocols(((SSLSocket)socket).getSupportedProtocols());
        }
        return socket;
    }
    
    @Override
    public Socket createSocket(final String host, final int port) throws IOException {
        return enableSupportedProtocols(((SSLSocketFactory) null).createSocket(host, port));
    }
    
    @Override
    public Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException {
        return enableSupportedProtocols(((SSLSocketFactory) null).createSocket(host, port, localHost, localPort));
    }
    
    @Override
    public Socket createSocket(final InetAddress host, final int port) throws IOException {
        return enableSupportedProtocols(((SSLSocketFactory) null).createSocket(host, port));
    }
    
    @Override
    public Socket createSocket(final InetAddress address, final int port, final InetAddress localAddress, final int localPort) throws IOException {
        return enableSupportedProtocols(((SSLSocketFactory) null).createSocket(address, port, localAddress, localPort));
    }
}
