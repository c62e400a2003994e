package com.synolin.app.model.loanConfirm

import com.synolin.app.model.BaseResponse

/**
 * Only the common status_code and message are read from this reply.
 */
typealias LoanAcceptRes = BaseResponse
