/*
 * Static wrappers that forward to one slf4j logger named after this class: v, d and i log at debug
 * level, e and w at error level, and the two-string e and w join tag and text with "->  " into a
 * single message.
 */
package com.wb.base.logger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 日志操作 <br>
 * slf4j 提供log<br>
 *
 */
public class LoggerUtil {

	private static Logger logger = LoggerFactory.getLogger(LoggerUtil.class.getName());

	private LoggerUtil(){}

	public static void v(String tag, String msg) {
		logger.debug(tag, msg);
	}

	public static void v(String tag, String msg, Throwable tr) {
		logger.debug(tag, msg, tr);
	}


	public static void d(String msg) {
		logger.debug(LoggerTagConfig.INSTANCE.getTFT_LOG(), msg);
	}


	public static void d(String tag, String msg) {
		logger.debug(tag, msg);
	}

	public static void d(String tag, String msg, Throwable tr) {
		logger.debug(tag, msg, tr);
	}

	public static void i(String tag, String msg) {
		logger.debug(tag, msg);
	}

	public static void i(String tag, String msg, Throwable tr) {
		logger.debug(tag, msg, tr);
	}

	public static void e(String desc) {
		logger.error(desc);
	}

	public static void e(String tag, String desc) {
		logger.error(tag + "->  " + desc);
	}

	public static void w(String tag, String desc) {
		logger.error(tag + "->  " + desc);
	}


	public static void w(String tag, String msg, Throwable tr) {
		logger.error(tag, msg, tr);
	}

	public static void w(String tag, Throwable tr) {
		logger.error(tag, buildMessage(""), tr);
	}

	public static void e(String tag, String msg, Throwable tr) {
		logger.error(tag, msg, tr);
	}

	protected static String buildMessage(String msg) {
		// Index 2 skips the frames of buildMessage itself and of w(tag, tr), so the class, method
		// and line reported are those of whoever called w; called from anywhere else it reports
		// that caller's caller.
		StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];

		return caller.getClassName() + "." + caller.getMethodName() + "() line:" + caller.getLineNumber() + " " + msg;

	}

}
