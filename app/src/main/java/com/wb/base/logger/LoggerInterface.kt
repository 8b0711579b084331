/*
 * Gives any implementer an SLF4J logger named after its runtime class.
 */
package com.wb.base.logger

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * 用于日志记录对象的同一对象
 *
 */
interface LoggerInterface {

    val logger: Logger
        get() = LoggerFactory.getLogger(javaClass.name)

}
