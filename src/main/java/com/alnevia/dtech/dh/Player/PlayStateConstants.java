/*
 * Three static int play-state codes: stopped 0, playing 1, paused 2.
 */
package com.alnevia.dtech.dh.Player;

public class PlayStateConstants {
    public static int stopped = 0;

    public static int playing = 1;

    public static int paused = 2;
}
