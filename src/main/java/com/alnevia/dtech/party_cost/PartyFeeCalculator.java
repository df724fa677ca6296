package com.alnevia.dtech.party_cost;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 党费计算
 */

public class PartyFeeCalculator {

    //按3000、5000、10000分档，费率0.5%、1%、1.5%、2%，保留两位小数
    public static double calculateFee(double amount) {
    // Boundaries are inclusive: exactly 3000 uses 0.5% (15.0), while 3000.01 uses 1%. The rate
    // applies to the whole amount.
    if (amount <= 3000) {
        amount = amount * 0.005;
    } else if (amount <= 5000) {
        amount = amount * 0.01;
    } else if (amount <= 10000) {
        amount = amount * 0.015;
    } else
        amount = amount * 0.02;
        // "#.00" rounds to two places with a decimal point in every locale. An amount under 1
        // formats as ".50", which still parses to 0.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(df.format(amount));
    }

    //按5000分档，费率0.5%、1%，保留两位小数
    public static double calculateFeeTwoTier(double amount) {
    // Exactly 5000 gives 25.0. Above that, 1% applies to the whole amount, so 5001 gives 50.01.
    if (amount <= 5000) {
        amount = amount * 0.005;
    } else
        amount = amount * 0.01;
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
               return   Double.parseDouble(df.format(amount));
}

}
