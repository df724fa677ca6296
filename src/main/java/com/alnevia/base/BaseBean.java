package com.alnevia.base;

import java.io.Serializable;

/**
 * Base of the app's data beans; they are passed between screens as Serializable extras.
 */
public class BaseBean implements Serializable {
}
