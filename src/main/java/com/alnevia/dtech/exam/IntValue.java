package com.alnevia.dtech.exam;

public class IntValue
{
    private int value;

    public IntValue(int val)
    {
        value = val;
    }

    public int getValue()
    {
        return value;
    }
}
