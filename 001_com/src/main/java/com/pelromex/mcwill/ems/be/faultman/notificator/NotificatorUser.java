package com.pelromex.mcwill.ems.be.faultman.notificator;

/**
 * Holds a notificator identifier and the id of the user it belongs to.
 */
class NotificatorUser
{

	String notificator = null;

	Long userId = null;

	/**
	 * Getter method for notificator
	 * 
	 * @return notificator
	 */
	public String getNotificator() {
		return notificator;
	}

	/**
	 * Setter method for notificator
	 * 
	 * @param notificator
	 */
	public void setNotificator(String notificator) {
		this.notificator = notificator;
	}

	/**
	 * Getter method for userId
	 * 
	 * @return userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Setter method for userId
	 * 
	 * @param userId
	 */
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public boolean equals(Object o) {
		return o instanceof NotificatorUser && java.util.Objects.equals(notificator, ((NotificatorUser) o).notificator)
				&& java.util.Objects.equals(userId, ((NotificatorUser) o).userId);
	}

	public int hashCode() {
		return java.util.Objects.hash(notificator, userId);
	}

}
