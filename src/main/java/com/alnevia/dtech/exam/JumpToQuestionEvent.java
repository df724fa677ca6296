/*
 * Carries one int, fixed in the constructor, to receivers that read it through getValue; there is
 * no setter.
 */
package com.alnevia.dtech.exam;

/**
 * Posted by the answer card: the position of the question to show.
 */
public class JumpToQuestionEvent
{
    private int value;

    public JumpToQuestionEvent(int val)
    {
        value = val;
    }

    public int getValue()
    {
        return value;
    }
}
