// Stand-in for the Easemob IM SDK (com.easemob.chat.MessageBody): base of message bodies.
package com.easemob.chat;

public abstract class MessageBody {
}
