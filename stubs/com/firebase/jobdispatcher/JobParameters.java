// Stand-in for JobDispatcher's JobParameters: what a running job is handed.
package com.firebase.jobdispatcher;

public class JobParameters {
}
