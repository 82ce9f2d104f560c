package com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.utils;

import java.util.Locale;

public class Converter {

    /**
     * The VPN location code (lower-case ISO country code) for a country given by code or by
     * English name, e.g. "US" or "United States" -> "us". Anything else is passed on unchanged.
     */
    public static String getCountryCode(String country) {
        for (String code : Locale.getISOCountries()) {
            if (code.equalsIgnoreCase(country) || new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(country)) {
                return code.toLowerCase(Locale.ENGLISH);
            }
        }
        return country;
    }
}
