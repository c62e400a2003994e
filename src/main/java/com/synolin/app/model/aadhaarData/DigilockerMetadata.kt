package com.synolin.app.model.aadhaarData

/**
 * Nothing reads the DigiLocker metadata, so Gson skips its keys.
 */
class DigilockerMetadata
