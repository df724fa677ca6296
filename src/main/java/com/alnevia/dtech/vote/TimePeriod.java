/*
 * The three vote phases, compared by their toString names against period strings passed between
 * screens.
 */
package com.alnevia.dtech.vote;

public enum TimePeriod {
    PAST, PRESENT, FUTURE
}
