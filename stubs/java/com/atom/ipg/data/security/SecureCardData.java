package com.atom.ipg.data.security;

/**
 * Stand-in for the Atom payment SDK (vendor SDK, on no Maven registry; it needs the Atom gateway):
 * card data is encrypted with the gateway's key, which cannot be had here, so nothing is
 * encrypted and no card data is given back (an empty string).
 */
public class SecureCardData {

    public String encryptData(String plainText) {
        return "";
    }
}
