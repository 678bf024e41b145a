<%@ include file="/common/head.jspf" %>
<%-- GetAllThresholdAction's "success": the thresholds in thrsholds, each row with a radio id to open it
     for a change (getThreshold.action, flag 1) or remove it (removeThreshold.action); a link to the form of
     addThreshold.action. --%>
<html>
<head><title>Threshold</title></head>
<body>
<h2>Threshold</h2>
<p><a href="<%= request.getContextPath() %>/faultman/threshold/addThreshold_input.jsp">Add Threshold</a></p>
<form action="<%= request.getContextPath() %>/faultman/threshold/getThreshold.action" method="post">
<input type="hidden" name="flag" value="1"/>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>NE id</th><th>Table</th><th>Parameter</th><th>Severity</th><th>Compare type</th><th>Value</th><th>Table (cn)</th><th>Table (en)</th><th>Parameter (cn)</th><th>Parameter (en)</th><th>Unit</th><th>Entity type</th><th>NE</th></tr>
<ww:iterator value="thrsholds" status="row">
  <tr><td><input type="radio" name="id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get Threshold"/>
<input type="submit" formaction="<%= request.getContextPath() %>/faultman/threshold/removeThreshold.action" value="Remove Threshold"/>
</form>
</body>
</html>
