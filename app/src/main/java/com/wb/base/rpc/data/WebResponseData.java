/*
 * An empty Serializable type with no fields or methods of its own.
 */
package com.wb.base.rpc.data;

import java.io.Serializable;

public class WebResponseData implements Serializable {
}
