<%@ include file="/common/head.jspf" %>
<%-- The restricted areas' page (RestrictedConfig of a station's configuration pages): the restricted
     areas of the session with their operations and the forms for addRestrict.action and
     configRestrictArea.action. --%>
<html>
<head><title>Add Restrict</title></head>
<body>
<h2>Add Restrict</h2>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/restrictList.jspf" %>
</body>
</html>
