package com.dortalor.sdk.ik_sdk.ads6
