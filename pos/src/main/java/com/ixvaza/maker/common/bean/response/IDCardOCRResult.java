package com.ixvaza.maker.common.bean.response;

import java.io.Serializable;

/**
 * OCR 识别结果（CommonApi）
 */
public class IDCardOCRResult implements Serializable {
}
