package com.obtanor.woodridge.response;

/**
 * Reply to creating or updating an employee leave (createorupdateemployeeleave). No caller reads
 * a value from it.
 */
public class CreateLeaveResponse {
}
