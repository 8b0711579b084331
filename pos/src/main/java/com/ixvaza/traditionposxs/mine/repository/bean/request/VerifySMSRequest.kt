/*
 * A class with no fields, used only as the parameter type of UserRepository.verificationSMS.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.request

class VerifySMSRequest
