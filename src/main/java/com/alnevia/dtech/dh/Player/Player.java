/*
 * Abstract base holding a player status enum and a private static buffer size.
 */
package com.alnevia.dtech.dh.Player;

public abstract class Player {

    public static enum PlayerStatus {
        PLAYING, STOPED, PAUSE, SEEKING
    }

    private static int bufferSize = 1536000;

}
