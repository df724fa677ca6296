package com.alnevia.dtech.chat.body;

/**
 * The content of a message; each kind has its own body.
 */
public abstract class MessageBody {
}
