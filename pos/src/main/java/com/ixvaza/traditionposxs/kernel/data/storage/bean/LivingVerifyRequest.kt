package com.ixvaza.traditionposxs.kernel.data.storage.bean

/**
 * 活体校验请求（RepositoryUtils.alonePost）
 */
class LivingVerifyRequest
